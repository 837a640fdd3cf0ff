package app.nornevo

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

class SelectedPageCollector(private val fragment: NorneVoFragment) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // Shows every alert, including repeats of the same one.
    this.fragment.navigateToPage(value, null)
  }
}
