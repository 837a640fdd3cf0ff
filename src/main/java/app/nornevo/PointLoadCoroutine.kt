/*
 * Loads one point by id into the view model, with isLoading raised while it runs and a general
 * error alert if anything throws. Once the point arrives, it starts the nearby-points load, then
 * gathers every dish type across the point's dishes into an ordered set. That set becomes the
 * filter, and its first type is preselected. Per-dish and type-count debug logs run only when a
 * Logcat logger is installed.
 */
package app.nornevo

import androidx.activity.m
import androidx.lifecycle.viewModelScope
import logcat.LogPriority as b_2
import logcat.LogcatLogger
import logcat.logcat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.single_poi.NorneVoViewModel

internal suspend fun CoroutineScope.PointLoadCoroutine(viewModel: NorneVoViewModel, id: Int) {
    try {
        // The finally block clears this flag on both success and failure.
        viewModel.isLoading.value = true
        val localpoint = viewModel.pointRepository.getPoint(id)
        val pointId = localpoint.id
        val d1 = localpoint.latitude.toDouble()
        val d2 = localpoint.longitude.toDouble()
        // Nearby points are only loaded once
        if (viewModel.mutableNearbyPoints.value == null) {
            // This runs as a separate coroutine, so this function does not wait for it, and its
            // errors are handled inside NearbyPointsCoroutine.
            viewModel.viewModelScope.launch {
                viewModel.NearbyPointsCoroutine(d1, d2, pointId)
            }
        }
        val debug = b_2.DEBUG
        val dishParser = localpoint.dishes
        if (dishParser != null) {
            val dishList = dishParser.data
            if (dishList != null) {
                val iterator = dishList.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    val logger = LogcatLogger
                    if (logger.isInstalled) {
                        logcat(debug, m.v(this)) { "dish " + data.translation.title + " types are " + data.types?.data }
                    }
                }
            }
        }
        val dishes = localpoint.dishes?.data
        // The set keeps types in first-seen order and drops duplicates; for example, dishes typed
        // [A, B] and [B, C] give {A, B, C}.
        val localhashSet = LinkedHashSet(
            (dishes ?: emptyList()).flatMap { dish -> dish.types?.data ?: emptyList() }
        )
        val logger = LogcatLogger
        if (logger.isInstalled) {
            logcat(debug, m.v(this)) { "types are " + localhashSet.size }
        }
        viewModel.mutableFilter.value = localhashSet
        viewModel.mutablePoint.value = localpoint
        // When no dish has any types, this is null.
        viewModel.mutableDishType.value = localhashSet.firstOrNull()
    } catch (e: Exception) {
        viewModel.alertDisplay.show(R.string.alert_loc_general_ctx_error)
    } finally {
        viewModel.isLoading.value = false
    }
}
