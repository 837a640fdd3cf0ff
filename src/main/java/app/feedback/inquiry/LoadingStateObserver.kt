package app.feedback.inquiry

import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class LoadingStateObserver(private val fragment: FeedbackFragment) {
    /**
     * Runs until sending completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() = fragment.viewModel.sending.collect(LoadingStateCollector(fragment))
}
