/*
 * Pushes each emitted dish list into the fragment's dish adapter. The dish recycler is shown only
 * when the list has entries.
 */
package app.nornevo

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

class DishListCollector(private val fragment: NorneVoFragment) : FlowCollector<List<Dish>> {
  override suspend fun emit(value: List<Dish>) {
    val poiFragment = this.fragment
    val recyclerDishes = poiFragment.binding.recyclerDishes
    val dishesView = recyclerDishes
    dishesView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    val dishAdapter = poiFragment.dishAdapter
    dishAdapter._dish = value
    // The whole list is swapped rather than diffed, so every row is rebound, and an empty list
    // also clears old rows.
    dishAdapter.notifyDataSetChanged()
  }
}
