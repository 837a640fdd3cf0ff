package app.saved

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.NavigationHelper
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The saved dishes page's collectors, while the view is at least STARTED: the list (with its empty
 * label once loaded), the refresh spinner, and alerts.
 */
class DishesFlowCollector(private val fragment: SavedDishesFragment, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val model = fragment.viewModel
            launch {
                model.dishes.collect {
                    fragment.dishAdapter._dish = it ?: emptyList()
                    fragment.dishAdapter.notifyDataSetChanged()
                    fragment.getBinding().noResultsLabel.visibility =
                        if (it?.isEmpty() == true) View.VISIBLE else View.GONE
                }
            }
            launch { model.isLoading.collect { fragment.getBinding().swipeRefresh.isRefreshing = it } }
            launch { model.alerts.collect { NavigationHelper.showMessage(fragment, it, null) } }
        }
}
