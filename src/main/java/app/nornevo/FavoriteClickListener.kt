package app.nornevo

import android.view.View
import app.ui.binding.FragmentNornevoBinding
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

/** Saves or unsaves the shown point and shows the point with its new saved flag. */
class FavoriteClickListener(
    private val binding: FragmentNornevoBinding,
    private val fragment: NorneVoFragment,
    private val point: Point,
) : View.OnClickListener {
  override fun onClick(v: View) {
    val viewModel = fragment.viewModel
    val saved = !binding.favoriteButton.isSelected
    if (saved) viewModel.pointRepository.addSavedPoint(point) else viewModel.pointRepository.removeSavedPoint(point)
    binding.favoriteButton.isSelected = saved
    viewModel.mutablePoint.value = Point.withSaved(point, saved)
  }
}
