/*
 * Sends one inquiry through the repository. It raises the view model's sending flag while the
 * request runs and reports the outcome as true or false on eventChannel.
 */
package app.feedback.inquiry

import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel

class SendInquiryJob(
    private val viewModel: FeedbackViewModel,
    private val subject: String,
    private val email: String,
    private val message: String,
    private val rating: Int,
    private val contact: String,
    completion: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            // The flag is set before the request so the submit button locks right away.
            viewModel.sending.value = true
            viewModel.run {
                repository.parseResponse {
                    repository.sendInquiry(subject, email, message, rating, contact)
                }
            }
            viewModel.eventChannel.send(true)
        } catch (error: Exception) {
            viewModel.eventChannel.send(false)
        } finally {
            // The flag is cleared in finally, so the button unlocks after success, failure or
            // cancellation.
            viewModel.sending.value = false
        }
    }
}
