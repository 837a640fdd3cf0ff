/*
 * Keeps the search fragment's nearby list, featured dishes and alerts in step with its view model
 * while the fragment is at least started. run suspends inside repeatOnLifecycle, which starts the
 * block each time the lifecycle reaches STARTED and cancels it when the lifecycle drops below.
 * Each pass builds fresh collectors and launches three child jobs in that block's scope, so all
 * three stop and restart together. Null emissions from the points and dishes flows are dropped
 * before they reach the adapters.
 */
package app.search.coroutines

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import me.calnezo.foodhub.ui.search.SearchRetryAction
import kotlinx.coroutines.launch
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.search.SearchFragment
import app.navigation.NavigationHelper.showMessage as showAlert

class OnViewCreatedCoroutine(private val fragment: SearchFragment, completion: Continuation<*>?) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new collector set is created on every restart, so nothing carries over from a
            // cancelled pass.
            LaunchCollectorsCoroutine(fragment).launchAll(this)
        }
    }

    class LaunchCollectorsCoroutine(private val fragment: SearchFragment) {
        fun launchAll(scope: CoroutineScope) {
            scope.launch { CollectAdapterListJob(fragment).invoke() }
            scope.launch { CollectFeaturedListJob(fragment).invoke() }
            scope.launch { CollectMessageEventJob(fragment).invoke() }
        }

        class CollectAdapterListJob(private val fragment: SearchFragment) {
            suspend operator fun invoke() {
                fragment.viewModel.pointsFlow.filterNotNull().collect(AdapterListCollector(fragment))
            }

            class AdapterListCollector(private val fragment: SearchFragment) :
                FlowCollector<List<Point>> {
                override suspend fun emit(value: List<Point>) {
                    fragment.nearbyAdapter.run {
                        // The whole list is replaced, so every row is redrawn rather than only the
                        // changed items.
                        points = value
                        notifyDataSetChanged()
                    }
                }
            }
        }

        class CollectFeaturedListJob(private val fragment: SearchFragment) {
            suspend operator fun invoke() {
                fragment.viewModel.dishesFlow.filterNotNull().collect(FeaturedListCollector(fragment))
            }

            class FeaturedListCollector(private val fragment: SearchFragment) :
                FlowCollector<List<Dish>> {
                override suspend fun emit(value: List<Dish>) {
                    // For example, zero dishes gives GONE and one or more gives VISIBLE, so the
                    // title only shows when there is something under it.
                    fragment.binding.titleView.visibility =
                        if (value.isEmpty()) View.GONE else View.VISIBLE
                    fragment.dishAdapter.submitList(value)
                }
            }
        }

        class CollectMessageEventJob(private val fragment: SearchFragment) {
            suspend operator fun invoke() {
                fragment.viewModel.alerts.collect(MessageEventCollector(fragment))
            }

            class MessageEventCollector(private val fragment: SearchFragment) :
                FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // Each emitted Int is passed as the message id, with a new SearchRetryAction
                    // cast to a no-argument function as the retry callback.
                    showAlert(fragment, value, SearchRetryAction(fragment) as Function0<Unit>)
                }
            }
        }
    }
}
