package app.nornevo

import android.view.View
import app.ui.binding.FragmentNornevoBinding

/** Once the description is laid out, shows "see more" only when its last line is cut. */
class SeeMoreVisibilityListener(private val infoBinding: FragmentNornevoBinding.Info) :
    View.OnLayoutChangeListener {
  override fun onLayoutChange(
      v: View, left: Int, top: Int, right: Int, bottom: Int,
      oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
  ) {
    v.removeOnLayoutChangeListener(this)
    val description = infoBinding.description
    val layout = description.layout ?: return
    val ellipsisCount = layout.getEllipsisCount(description.lineCount - 1)
    infoBinding.btnSeeMore.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
  }
}
