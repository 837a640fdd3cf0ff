/*
 * Reacts to send outcomes. On a true event it shows the success alert through NavigationHelper,
 * and the alert's action runs NavigateUpAction to leave the feedback screen.
 */
package app.feedback.inquiry

import app.navigation.NavigationHelper
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class SuccessMessageCollector(private val fragment: FeedbackFragment) : FlowCollector<Boolean> {
    override suspend fun emit(event: Boolean) {
        // false is sent when the inquiry could not be sent
        if (!event) return
        NavigationHelper.showWithAction(fragment, R.string.alert_loc_feedback_ctx_success_message) {
            NavigateUpAction(fragment).invoke()
        }
    }
}
