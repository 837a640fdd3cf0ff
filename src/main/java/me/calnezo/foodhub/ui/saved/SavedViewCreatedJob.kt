/*
 * Keeps the saved screen's subtitle and alert messages in step with the view model while the
 * fragment is at least STARTED. repeatOnLifecycle starts two collectors as sibling coroutines;
 * both are cancelled when the lifecycle drops below STARTED and restarted when it returns.
 */
package me.calnezo.foodhub.ui.saved

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.NavigationHelper
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.calnezo.foodhub.R

class SavedViewCreatedJob(private val fragment: SavedFragment, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Because collection stops below STARTED, the binding is not written while the view is
        // stopped.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.viewModel.selection.collect {
                    val tb = fragment.binding.titleView
                    // Each tab picks its own format string with its count, so Dishes(3) gives the
                    // dishes subtitle formatted with 3.
                    when (it) {
                        is SavedTab.Points -> {
                            tb.setSubtitle(
                                fragment.getString(R.string.t2_android_loc_saved, it.num)
                            )
                        }
                        is SavedTab.Dishes -> {
                            tb.setSubtitle(
                                fragment.getString(
                                    R.string.t2_android_loc_saved_ctx_dishes,
                                    it.num
                                )
                            )
                        }
                    }
                }
            }

            // A separate launch is needed because collect suspends until the flow ends, so one
            // coroutine could not collect both flows.
            launch {
                fragment.viewModel.alerts.collect {
                    NavigationHelper.showMessage(fragment, it, null)
                }
            }
        }
    }
}
