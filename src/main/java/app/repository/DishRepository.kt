package app.repository

import app.preferences.AppPreferences
import app.remote.ApiService
import app.remote.BaseRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.calnezo.foodhub.data.models.ApiListData
import me.calnezo.foodhub.data.models.Dish

class DishRepository(
    private val apiService: ApiService,
    private val prefs: AppPreferences,
) : BaseRepository() {

    /**
     * The mutex guards cachedDishes so that concurrent cache writes and reads see whole lists.
     */
    private val mutex = Mutex()
    private var cachedDishes: List<Dish> = emptyList()

    suspend fun cacheFeaturedDishes(dishes: List<Dish>) {
        mutex.withLock { cachedDishes = dishes }
    }

    suspend fun getCachedFeaturedDishes(): List<Dish> {
        // Returns at most the first three cached dishes. The list is empty until
        // cacheFeaturedDishes is called.
        return mutex.withLock { cachedDishes }.take(3)
    }

    suspend fun getDishes(name: String?): List<Dish> {
        val response = parseResponse {
            apiService.getDishes(name, "translation,image,dish_types.translation")
        } as ApiListData
        // The cast throws if the body is not ApiListData. Null items give an empty list.
        return response.data.items ?: emptyList()
    }

    suspend fun getSavedDishes(): List<Dish> {
        val ids = prefs.getSavedDishIds()
        val response = parseResponse {
            apiService.getDishes(null, "translation,image,dish_types.translation")
        } as ApiListData
        // Fetches the whole unfiltered list and keeps dishes whose dishId is saved. Saved ids
        // absent from the response are silently dropped.
        return (response.data.items ?: emptyList()).filter { it.dishId in ids }
    }
}
