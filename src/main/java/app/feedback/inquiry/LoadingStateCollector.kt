package app.feedback.inquiry

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class LoadingStateCollector(private val fragment: FeedbackFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isSending: Boolean) {
        // Inputs stay locked while a send is in flight, unlocked after.
        fragment.binding.contentLayout.isEnabled = !isSending
        fragment.binding.sendButton.setLoading(isSending)
    }
}
