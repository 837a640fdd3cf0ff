/*
 * Sends each alert value from the results view model to NavigationHelper.showMessage. run gives
 * ViewFinder.repeatOnLifecycle the STARTED state, not the RESUMED used by the dish and point
 * screens. Its block collects viewModel.alerts with ResultsCountCollector.
 */
package app.search

import androidx.lifecycle.Lifecycle
import helpers.ViewFinder
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.navigation.NavigationHelper
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.search_results.SearchResultsFragment

class SearchResultsViewCreated(
    private val fragment: SearchResultsFragment, completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        ViewFinder.repeatOnLifecycle(fragment,
            Lifecycle.State.STARTED,
        ) {
            ResultsCountFlowCollector(fragment).collect()
        }
    }

    class ResultsCountFlowCollector(
        private val fragment: SearchResultsFragment,
    ) {
        suspend fun collect() {
            // Suspends while alerts emits, and every Int goes to ResultsCountCollector.emit.
            fragment.viewModel.alerts.collect(
                ResultsCountCollector(fragment),
            )
        }

        class ResultsCountCollector(
            private val fragment: SearchResultsFragment,
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // The emitted Int is passed straight through with the fragment and a null third
                // argument, once per emission.
                NavigationHelper.showMessage(fragment, value, null)
            }
        }
    }
}
