package app.nornevo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation.NavigationHelper
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

/** Kind 0 opens the point's web site; any other kind dials its phone number. */
class DialClickListener(
    private val fragment: NorneVoFragment,
    private val point: Point,
    private val kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (kind == 0) {
      NavigationHelper.openLink(fragment, point.websiteLink)
      return
    }
    try {
      fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + point.phone)))
    } catch (e: ActivityNotFoundException) {
      // With no dialer the click does nothing.
    }
  }
}
