package app.nornevo

import app.navigation.navigateToPage
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

class SelectedPageCollector(private val fragment: NorneVoFragment) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // Navigates on every emission, including repeats of the same page.
    this.fragment.navigateToPage(value, null)
  }
}
