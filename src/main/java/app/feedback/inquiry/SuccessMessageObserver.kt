package app.feedback.inquiry

import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class SuccessMessageObserver(private val fragment: FeedbackFragment) {
    /**
     * Events carry send outcomes: true after success, false after failure.
     */
    suspend operator fun invoke() = fragment.viewModel.events.collect(SuccessMessageCollector(fragment))
}
