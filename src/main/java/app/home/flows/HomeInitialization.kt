package app.home.flows

import app.ui.base.SuspendBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.home.HomeViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the dashboard into the home view model: its points (and their categories), its dishes
 * and the recommended point. A failure shows the general error alert.
 */
class HomeInitialization(private val model: HomeViewModel, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        model.isLoading.value = true
        try {
            val dashboard = model.pointRepository.getDashboard()
            val points = dashboard.points.data.orEmpty()
            model.points.value = points
            HomeViewModel.updateCategories(model, points)
            model.mutableSelected.value = dashboard.dishes.data.orEmpty()
            model.mutableSelectedCategory.value = dashboard.recommendedPoint
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.alertDisplay.send(R.string.alert_loc_general_ctx_error)
        } finally {
            model.isLoading.value = false
        }
    }
}
