package app.feedback.inquiry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class FeedbackViewCreatedJob(
    private val fragment: FeedbackFragment
) {
    /**
     * Collection stops below STARTED and restarts, with fresh observers, on every start.
     */
    suspend operator fun invoke() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ViewCreatedLaunchScope(fragment).invoke(this)
    }
}
