package me.calnezo.foodhub.ui.search_results

import androidx.lifecycle.viewModelScope
import app.lifecycle.BaseViewModel
import kotlinx.coroutines.flow.p0_2
import me.calnezo.foodhub.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Point
import app.repository.DishRepository
import app.repository.PointRepository

class SearchResultsViewModel(
    val pointRepository: PointRepository,
    val dishRepository: DishRepository
) : BaseViewModel() {
    @JvmField val queryState = p0_2("")

    /**
     * The latest result is replayed, so a page that subscribes later (the dishes tab) sees the
     * current one. A failed search shows the alert and an empty result. The upstream keeps running
     * for 5 seconds after the last subscriber leaves, which bridges brief gaps.
     */
    val pointResults: SharedFlow<List<Point>> = queryState
        .map { try { pointRepository.getPoints(it) } catch (e: Exception) { alertDisplay.show(R.string.alert_loc_general_ctx_error); emptyList() } }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 1)

    val dishResults: SharedFlow<List<Dish>> = queryState
        .map { try { dishRepository.getDishes(it) } catch (e: Exception) { alertDisplay.show(R.string.alert_loc_general_ctx_error); emptyList() } }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 1)
}
