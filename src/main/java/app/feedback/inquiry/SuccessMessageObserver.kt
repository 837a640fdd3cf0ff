/*
 * Collects the view model's events with SuccessMessageCollector and stays suspended until the
 * surrounding scope is cancelled.
 */
package app.feedback.inquiry

import me.calnezo.foodhub.ui.inquiry.FeedbackFragment
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel

class SuccessMessageObserver(private val fragment: FeedbackFragment) {
    suspend operator fun invoke() = (fragment.viewModel.value as FeedbackViewModel).events.collect(SuccessMessageCollector(fragment))
}
