/*
 * Puts the view model's dish search results on screen: run passes ViewFinder.repeatOnLifecycle the
 * fragment, the RESUMED state and a block that builds SearchDishesResultsCollector. That collector
 * feeds dishResults into DishesEmptyStateCollector, which hands each list to the adapter and then
 * sets the no-results label.
 */
package app.search

import android.view.View
import androidx.lifecycle.Lifecycle
import helpers.ViewFinder
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.data.models.Dish
import kotlinx.coroutines.flow.FlowCollector

class SearchDishesViewCreated(
    private val fragment: SearchResultsScreen, completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        ViewFinder.repeatOnLifecycle(fragment, Lifecycle.State.RESUMED) {
            SearchDishesResultsCollector(fragment).collect()
        }
    }

    class SearchDishesResultsCollector(
        private val fragment: SearchResultsScreen,
    ) {
        suspend fun collect() {
            // collect suspends while dishResults emits, so each list reaches
            // DishesEmptyStateCollector.emit in order.
            fragment.getViewModel().dishResults.collect(
                DishesEmptyStateCollector(fragment),
            )
        }

        class DishesEmptyStateCollector(
            private val fragment: SearchResultsScreen,
        ) : FlowCollector<List<Dish>> {
            override suspend fun emit(value: List<Dish>) {
                fragment.adapter.submitList(value)
                // Runs after submitList on each emission: an empty list makes noResultsLabel
                // VISIBLE and a list with one dish makes it GONE.
                fragment.getBinding().noResultsLabel.visibility = if (value.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
