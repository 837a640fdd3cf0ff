/*
 * Marks a category as selected in the home screen's category adapter and redraws it, whenever the
 * view model's default category arrives.
 */
package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Category
import me.calnezo.foodhub.ui.home.HomeFragment

internal class CategoryCollector(private val fragment: HomeFragment) : FlowCollector<Category> {
    override suspend fun emit(value: Category) {
        fragment.categoryAdapter.apply {
            // Only non-null Category values reach this point, because launchCollectors filters the
            // flow first.
            selected = value
            refresh()
        }
    }
}
