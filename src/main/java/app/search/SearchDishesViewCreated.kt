package app.search

import android.view.View
import androidx.lifecycle.Lifecycle
import app.helpers.ViewFinder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t_2

class SearchDishesViewCreated(
    private val fragment: SearchResultsScreen,
) {
    suspend fun collect() {
        ViewFinder.repeatOnLifecycle(fragment, Lifecycle.State.RESUMED) {
            // A new collector is created on each run of the block, so no state carries over
            // between runs.
            SearchDishesResultsCollector(fragment).collect()
        }
    }

    class SearchDishesResultsCollector(
        private val fragment: SearchResultsScreen,
    ) {
        suspend fun collect() {
            // the collector is wrapped by the flow library before collecting
            fragment.viewModel.dishResults.collect(
                t_2.a(DishesEmptyStateCollector(fragment)),
            )
        }

        class DishesEmptyStateCollector(
            private val fragment: SearchResultsScreen,
        ) : FlowCollector<List<Dish>> {
            override suspend fun emit(value: List<Dish>) {
                fragment.adapter.submitList(value)
                // An empty list shows the no-results label; one or more dishes hides it.
                fragment.binding.noResultsLabel.visibility = if (value.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
