/*
 * Loads the saved points from pointRepository into mutablePoints and raises isLoading while the
 * call runs; if the call throws, it logs the exception and shows a general error alert.
 */
package app.saved

import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.saved.SavedViewModel

class GetPointsCoroutine(private val model: SavedViewModel, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = with(model) {
        try {
            // Set before the fetch so observers see the loading state while getSavedPoints
            // suspends.
            isLoading.value = true
            // On failure mutablePoints keeps its previous list.
            mutablePoints.value = pointRepository.getSavedPoints()
        } catch (e: Exception) {
            // Tagged with the launching scope's class name
            logcat(LogPriority.DEBUG) { "Saved VM exception is $e" }
            alertDisplay.show(R.string.alert_loc_general_ctx_error)
        } finally {
            // Placed in finally so isLoading returns to false after both success and failure.
            isLoading.value = false
        }
    }
}
