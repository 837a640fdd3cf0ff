package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Category
import me.calnezo.foodhub.ui.home.HomeFragment

/**
 * Loads each set of categories into the category adapter and redraws it.
 */
internal class SelectionsCollector(private val fragment: HomeFragment) : FlowCollector<Set<Category>> {
    override suspend fun emit(value: Set<Category>) {
        fragment.categoryAdapter.apply {
            // The list keeps the set's iteration order, and duplicates cannot occur because the
            // input is a set.
            items = value.toList()
            refresh()
        }
    }
}
