package app.nornevo

import com.google.android.material.tabs.TabLayout
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

/** A chosen tab selects the dish type at its position, which filters the dish grid. */
class DishTypeTabListener(private val fragment: NorneVoFragment) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab) {
    val viewModel = fragment.viewModel
    viewModel.mutableDishType.value = viewModel.filter.value.elementAtOrNull(tab.position)
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
  }

  override fun onTabReselected(tab: TabLayout.Tab) {
  }
}
