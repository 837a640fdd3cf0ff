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
    @JvmField val prefs: AppPreferences,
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

    /** The saved dish ids as they change (the dish dialog reads them). */
    @JvmField val savedDishIds = prefs.savedDishIds

    suspend fun getDishes(name: String?): List<Dish> {
        val response = parseResponse {
            apiService.getDishes(name, "translation,image,dish_types.translation")
        }
        // Null items give an empty list.
        return response.data.data ?: emptyList()
    }

    suspend fun getSavedDishes(): List<Dish> {
        val ids = prefs.getSavedDishIds()
        val response = parseResponse {
            apiService.getDishes(null, "translation,image,dish_types.translation")
        }
        // Fetches the whole unfiltered list and keeps dishes whose id is saved. Saved ids
        // absent from the response are silently dropped.
        return (response.data.data ?: emptyList()).filter { it.id in ids }
    }
}
