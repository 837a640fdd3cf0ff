/*
 * Feeds the view model's sending flow into LoadingStateCollector, which locks the submit button
 * and shows loading.
 */
package app.feedback.inquiry

import me.calnezo.foodhub.ui.inquiry.FeedbackFragment
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel

class LoadingStateObserver(private val fragment: FeedbackFragment) {
    suspend operator fun invoke(): Unit = (fragment.viewModel.value as FeedbackViewModel).sending.collect(LoadingStateCollector(fragment))
}
