/*
 * Starts the loading and success observers as two sibling coroutines in the given scope, so
 * neither collection blocks the other.
 */
package app.feedback.inquiry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment

class ViewCreatedLaunchScope(
    private val fragment: FeedbackFragment
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { LoadingStateObserver(fragment).invoke() }
        scope.launch { SuccessMessageObserver(fragment).invoke() }
    }
}
