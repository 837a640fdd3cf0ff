package app.saved

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.NavigationHelper
import kotlinx.coroutines.launch

/**
 * Collection stops below STARTED and restarts on return; each flow gets its own launch because a
 * single collect would block the others until it ended.
 */
internal suspend fun SavedPointsFragment.observeSavedPoints() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch {
        viewModel.points.collect {
            adapter.submitList(it)
            binding.noResultsLabel.visibility = when {
                it.isEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
    launch { viewModel.refreshing.collect { binding.swipeRefresh.isRefreshing = it } }
    launch { viewModel.errorMessages.collect { NavigationHelper.showMessage(this@observeSavedPoints, it, null) } }
}
