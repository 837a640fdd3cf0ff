/*
 * Restarts the feedback screen's flow observers each time the fragment reaches STARTED, and
 * cancels them when it falls below that state.
 */
package app.feedback.inquiry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class FeedbackViewCreatedJob(
    private val fragment: FeedbackFragment,
    completion: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The observers launch into the repeat block's scope, so they stop together.
        ViewCreatedLaunchScope(fragment).invoke(this)
    }
}
