package me.calnezo.foodhub.ui.search_results

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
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
    val queryState = MutableStateFlow("")

    /**
     * Replay is zero, so a late subscriber sees only the next result. The upstream keeps running
     * for 5 seconds after the last subscriber leaves, which bridges brief gaps.
     */
    val pointResults: SharedFlow<List<Point>> = f5.a_2.x(queryState)
        .map { pointRepository.getPoints(it) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))

    val dishResults: SharedFlow<List<Dish>> = f5.a_2.x(queryState)
        .map { dishRepository.getDishes(it) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
}
