package app.search

import android.view.View
import androidx.lifecycle.Lifecycle
import app.helpers.ViewFinder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t_2

class SearchPointsViewCreated(
    private val fragment: SearchResultsFragment2,
) {
    suspend fun collect() {
        ViewFinder.repeatOnLifecycle(fragment, Lifecycle.State.RESUMED) {
            // A new collector is created on each run of the block, so no state carries over
            // between runs.
            SearchPointsResultsCollector(fragment).collect()
        }
    }

    class SearchPointsResultsCollector(
        private val fragment: SearchResultsFragment2,
    ) {
        suspend fun collect() {
            // the collector is wrapped by the flow library before collecting
            fragment.viewModel.pointResults.collect(
                t_2.a(PointsEmptyStateCollector(fragment)),
            )
        }

        class PointsEmptyStateCollector(
            private val fragment: SearchResultsFragment2,
        ) : FlowCollector<List<DeliveryPoint>> {
            override suspend fun emit(value: List<DeliveryPoint>) {
                fragment.adapter.submitList(value)
                // An empty list shows the no-results label; one or more points hides it.
                fragment.binding.noResultsLabel.visibility = if (value.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
