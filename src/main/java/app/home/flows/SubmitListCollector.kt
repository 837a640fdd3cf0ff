/*
 * Gives each dish list from the view model's selected flow, null included, straight to
 * dishAdapter.submitList.
 */
package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.ui.home.HomeFragment

internal class SubmitListCollector(private val fragment: HomeFragment) : FlowCollector<List<Dish>?> {
    override suspend fun emit(value: List<Dish>?) {
        fragment.dishAdapter.submitList(value)
    }
}
