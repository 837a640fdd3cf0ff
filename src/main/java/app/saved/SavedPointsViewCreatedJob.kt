/*
 * While the fragment is at least STARTED, three collectors run side by side: points fill the
 * adapter and toggle the empty label, isLoading drives the refresh spinner, and alerts are shown
 * as messages.
 */
package app.saved

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.NavigationHelper
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SavedPointsViewCreatedJob(private val fragment: SavedPointsFragment, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = with(fragment) { repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch {
        viewModel.points.collect {
            adapter.submitList(it)
            getBinding().noResultsLabel.visibility = when {
                // A null list counts as not empty, so the label shows only for an empty list.
                it?.isEmpty() == true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
    launch { viewModel.isLoading.collect { getBinding().swipeRefresh.isRefreshing = it } }
    launch { viewModel.alerts.collect { NavigationHelper.showMessage(fragment, it, null) } }
} }
}
