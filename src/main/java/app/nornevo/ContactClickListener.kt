package app.nornevo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.navigation.NavigationHelper
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

/** Kind 0 writes an e-mail to the point; any other kind opens the Feedback form for it. */
class ContactClickListener(
    private val fragment: NorneVoFragment,
    private val point: Point,
    private val kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (kind == 0) {
      try {
        fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + point.email)))
      } catch (e: ActivityNotFoundException) {
        // With no mail app the click does nothing.
      }
      return
    }
    val navController = NavigationHelper.findNavController(R.id.norneVoFragment, fragment) ?: return
    navController.navigate(
        R.id.action_norneVoFragment_to_feedbackFragment,
        bundleOf("pointId" to point.id, "pointName" to point.translation.name))
  }
}
