/*
 * Fetches map points into the view model's point state while its loading flag is raised; a failed
 * fetch is logged and shown as an alert, and the flag is lowered either way.
 */
package app.map

import app.ui.base.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.map.MapViewModel

class GetPointsCoroutine(
    private val viewModel: MapViewModel,
    completion: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            viewModel.mutablePoints.value = viewModel.pointRepository.getPoints(null)
        } catch (e: Exception) {
            scope.logcat(LogPriority.DEBUG) { "Saved VM exception is $e" }
            viewModel.alertDisplay.show(R.string.alert_loc_general_ctx_error)
        } finally {
            // Runs after success or a caught failure, so the loading flag never stays raised once
            // this block finishes.
            viewModel.isLoading.value = false
        }
    }
}
