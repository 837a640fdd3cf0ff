/*
 * Ties the home-screen collectors to the fragment's lifecycle: OnViewCreatedCollector runs
 * onViewCreatedCollector, which restarts launchCollectors every time the fragment reaches STARTED.
 */
package app.home.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.ui.home.HomeFragment
import kotlin.coroutines.Continuation

internal suspend fun onViewCreatedCollector(fragment: HomeFragment) {
    // repeatOnLifecycle cancels the collectors when the fragment drops below STARTED and launches
    // fresh ones when it starts again.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launchCollectors(fragment)
    }
}

/** onViewCreatedCollector as the coroutine body HomeFragment constructs and launches. */
class OnViewCreatedCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = onViewCreatedCollector(fragment)
}
