package app.nornevo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation.NavigationHelper
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

/** Kind 0 opens the point's Instagram link; any other kind opens the route to the point in a maps app. */
class NorneVoClickListener(
    private val kind: Int,
    private val fragment: NorneVoFragment,
    private val point: Point,
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (kind == 0) {
      NavigationHelper.openLink(fragment, point.instagramLink)
      return
    }
    val uri = Uri.parse("geo:${point.latitude},${point.longitude}?q=${point.latitude},${point.longitude}")
    try {
      fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
      // With no maps app the click does nothing.
    }
  }
}
