/*
 * Shows point search results through the same chain as the dish screen.
 * ViewFinder.repeatOnLifecycle gets the RESUMED state and a block that collects
 * viewModel.pointResults. PointsEmptyStateCollector passes each list to the adapter and then shows
 * or hides the no-results label.
 */
package app.search

import android.view.View
import androidx.lifecycle.Lifecycle
import helpers.ViewFinder
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.data.models.Point
import kotlinx.coroutines.flow.FlowCollector

class SearchPointsViewCreated(
    private val fragment: SearchPointsFragment, completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        ViewFinder.repeatOnLifecycle(fragment, Lifecycle.State.RESUMED) {
            SearchPointsResultsCollector(fragment).collect()
        }
    }

    class SearchPointsResultsCollector(
        private val fragment: SearchPointsFragment,
    ) {
        suspend fun collect() {
            // The call suspends while pointResults keeps emitting, handing each List<Point> to
            // PointsEmptyStateCollector.emit.
            fragment.viewModel.pointResults.collect(
                PointsEmptyStateCollector(fragment),
            )
        }

        class PointsEmptyStateCollector(
            private val fragment: SearchPointsFragment,
        ) : FlowCollector<List<Point>> {
            override suspend fun emit(value: List<Point>) {
                fragment.adapter.submitList(value)
                // Each emission sets the label, so it tracks only the newest list: [] gives
                // VISIBLE and two points give GONE.
                fragment.binding.noResultsLabel.visibility = if (value.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
