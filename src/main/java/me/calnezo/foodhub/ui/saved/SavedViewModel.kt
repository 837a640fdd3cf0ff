/*
 * Holds saved points and dishes as nullable state flows, with null meaning not yet loaded, and
 * derives the visible tab from the count index and the list sizes. loadDishes fetches dishes in
 * viewModelScope and sets isLoading around the call. Failures are logged and sent as an alert
 * resource id instead of being thrown.
 */
package me.calnezo.foodhub.ui.saved

import androidx.activity.m
import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseViewModel as BasicViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Point
import app.repository.DishRepository
import app.repository.PointRepository

class SavedViewModel(
    internal val pointRepository: PointRepository,
    private val dishRepository: DishRepository
) : BasicViewModel() {
    /**
     * This class never assigns it; being internal, code in the same module can fill it.
     */
    internal val mutablePoints = MutableStateFlow<List<Point>?>(null)
    val points = mutablePoints.asStateFlow()

    private val mutableDishes = MutableStateFlow<List<Dish>?>(null)
    val dishes = mutableDishes.asStateFlow()

    /**
     * Tab index: 0 selects Points, and any other value, such as 1 or -1, selects Dishes.
     */
    @JvmField val count = MutableStateFlow(0)

    // Emits only once both lists have been loaded
    val selection = combine(count, points.filterNotNull(), dishes.filterNotNull()) { i, ps, ds ->
        if (i == 0) {
            SavedTab.Points(ps.size)
        } else {
            SavedTab.Dishes(ds.size)
        }
    }

    fun loadDishes() {
        viewModelScope.launch {
            try {
                // The finally block resets the flag whether the fetch succeeds or fails.
                isLoading.value = true
                mutableDishes.value = dishRepository.getSavedDishes()
            } catch (e: Exception) {
                logcat(LogPriority.DEBUG, m.v(this)) { "Saved VM exception is $e" }
                // mutableDishes stays at its previous value, so if it was still null, selection
                // does not emit.
                alertDisplay.send(R.string.alert_loc_general_ctx_error)
            } finally {
                isLoading.value = false
            }
        }
    }
}
