/*
 * Rebuilds the dish type tabs from each emitted set. It then reselects the tab for the view
 * model's chosen dish type and attaches the tab listener again.
 */
package app.nornevo

import android.view.View
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.DishType
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

class DishTypesCollector(private val fragment: NorneVoFragment) : FlowCollector<Set<DishType>> {
  override suspend fun emit(value: Set<DishType>) {
    val poiFragment = this.fragment
    val header = poiFragment.binding.dishHeader
    val dishHeader = header
    val types = value
    dishHeader.root.visibility = if (types.isNotEmpty()) View.VISIBLE else View.GONE
    val tabs: TabLayout = header.tabs
    val tabLayout = tabs
    // Listeners are cleared first and re-added only after the selection, so removing, adding and
    // reselecting tabs here never reaches DishTypeTabListener.
    tabLayout.clearOnTabSelectedListeners()
    tabLayout.removeAllTabs()
    val dishTypes = types
    for (element in dishTypes) {
      tabLayout.addTab(
          tabLayout.newTab().setText(element.translation.name), tabLayout.tabCount == 0)
    }
    val viewModel2 = poiFragment.viewModel
    val filterTypes = viewModel2.filter.value
    // Only the first added tab starts out selected. Indexes follow the filter set's order; for
    // example, [A, B, C] with B chosen gives 1. With no match or no choice the result is -1, and
    // getTabAt(-1) returns null, so the first tab stays selected.
    val indexOfSelected = filterTypes.indexOfFirst {
      val selected = viewModel2.mutableDishType.value
      selected != null && it.id == selected.id
    }
    tabLayout.getTabAt(indexOfSelected)?.select()
    tabLayout.addOnTabSelectedListener(DishTypeTabListener(poiFragment))
  }
}
