/*
 * Keeps search-screen state derived from the latest known location, plus a trigger for two
 * loaders. Each non-null value set on locationState drives a repository lookup in viewModelScope.
 * The results land in points and dishes, which are exposed read-only through pointsFlow and
 * dishesFlow. loadData launches both loaders concurrently, each handed this view model.
 */
package me.calnezo.foodhub.ui.search

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseViewModel
import app.search.coroutines.FeaturedDishesLoader
import app.search.coroutines.FeaturedPointsLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Point
import app.repository.DishRepository
import app.repository.PointRepository

class SearchViewModel(
    val pointRepository: PointRepository,
    val dishRepository: DishRepository
) : BaseViewModel() {
    /**
     * Stays null until a result is written, so it tells "not loaded" apart from an empty list.
     */
    val points = MutableStateFlow<List<Point>?>(null)
    val pointsFlow = points.asStateFlow()

    val dishes = MutableStateFlow<List<Dish>?>(null)
    val dishesFlow = dishes.asStateFlow()

    val locationState = MutableStateFlow<Location?>(null)

    init {
        // Each new location loads nearby points and picks three random dishes from them
        locationState.filterNotNull()
            .onEach { location ->
                try {
                    val nearbyPoints = pointRepository
                        .getNearbyPoints(location.latitude, location.longitude)
                    points.value = nearbyPoints

                    // Null dishes or data contribute nothing; with only two dishes overall,
                    // take(3) returns both.
                    dishes.value = nearbyPoints.flatMap { it.dishes?.data ?: emptyList() }
                        .toMutableList()
                        .apply { shuffle() }
                        .take(3)
                } catch (e: Exception) {
                    // A failure leaves both lists at their previous values, and catching it here
                    // keeps the location collection running.
                    alertDisplay.show(R.string.alert_loc_general_ctx_error)
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadData() {
        viewModelScope.launch { FeaturedPointsLoader(this@SearchViewModel)() }
        viewModelScope.launch { FeaturedDishesLoader(this@SearchViewModel)() }
    }
}
