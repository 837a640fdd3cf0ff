package app.feedback.inquiry

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class LoadingStateCollector(private val fragment: FeedbackFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isSending: Boolean) {
        // The send button stays locked while a send is in flight, unlocked after.
        fragment.getBinding().submitButton.isEnabled = !isSending
        fragment.getBinding().loading.setLoading(isSending)
    }
}
