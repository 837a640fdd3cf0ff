/*
 * Fetches food points from the remote API and marks each with a saved flag taken from the locally
 * stored saved-id list. getDashboard is the only path that fills the featured-point cache under
 * the mutex, and it also hands the dashboard's dishes to DishRepository. getCachedFeaturedPoints
 * returns an empty list until a getDashboard call has completed. The saved ids live only in
 * AppPreferences, so addSavedPoint and removeSavedPoint change later results without touching any
 * cached Point objects.
 */
package app.repository

import app.preferences.AppPreferences
import app.remote.ApiService
import app.remote.BaseRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.calnezo.foodhub.data.models.Dashboard
import me.calnezo.foodhub.data.models.DataParser
import me.calnezo.foodhub.data.models.Point

class PointRepository(
    private val apiService: ApiService,
    private val dishRepository: DishRepository,
    private val prefs: AppPreferences
) : BaseRepository() {

    // Cache featured points, naplní se při každém getDashboard() volání.
    private val mutex = Mutex()
    /**
     * Holds the points from the latest dashboard with their saved flags as they were at that call;
     * it is read and written only under mutex.
     */
    private var featuredPoints: List<Point> = emptyList()

    // Thread-safe přístup k cached featured points.
    suspend fun getCachedFeaturedPoints(): List<Point> = mutex.withLock { featuredPoints }

    /**
     * Načte dashboard, zároveň cachuje featured points a featured dishes
     * a označí uložené points.
     */
    suspend fun getDashboard(): Dashboard {
        val dashboard = parseResponse { apiService.getDashboard() }.data

        val dashboardPoints = dashboard.points.data ?: emptyList()
        // Saved ids are read once per point; with stored ids [3, 7] and points 3 and 5, point 3
        // gets saved = true and point 5 gets false.
        val updatedPoints = dashboardPoints.map { it.copy(saved = prefs.getSavedPointIds().contains(it.id)) }

        // Uložíme featured points do thread-safe cache.
        mutex.withLock {
            // The cache is replaced, not merged, and a null list clears it.
            featuredPoints = updatedPoints
        }
        dishRepository.cacheFeaturedDishes(dashboard.dishes.data ?: emptyList())

        // The updated points are wrapped in a new DataParser, so callers see the same saved flags
        // as the cache, while dishes and the recommended point pass through unchanged.
        return dashboard.copy(DataParser(updatedPoints), dashboard.dishes, dashboard.recommendedPoint)
    }

    suspend fun getNearbyPoints(lat: Double, long: Double): List<Point> {
        // Saved ids are read before the request, so an id added while the request is in flight is
        // not reflected.
        val savedPointIds = prefs.getSavedPointIds()
        val response = parseResponse {
            apiService.getNearbyPoints(
                lat, long, 50, 4, "distance",
                "translation,city.translation,gallery,dishes.translation,dishes.image,dishes.dish_types.translation"
            )
        }

        val points = response.data.data ?: emptyList()
        val updated = points.map { it.copy(saved = savedPointIds.contains(it.id)) }
        return updated
    }

    suspend fun getPoint(id: Int): Point {
        val point = parseResponse {
            apiService.getPoint(
                id,
                "translation,city.translation,gallery.media,categories.translation,dishes.translation,dishes.dish_types.translation,dishes.image"
            )
        }.data

        // The flag is computed from the requested id, not from the id in the response.
        val updated = point.copy(saved = prefs.getSavedPointIds().contains(id))
        return updated
    }

    suspend fun getPoints(query: String?): List<Point> {
        val response = parseResponse {
            apiService.getPoints(query, "translation,city.translation,gallery")
        }
        val savedPointIds = prefs.getSavedPointIds()
        return (response.data.data ?: emptyList()).map { it.copy(saved = savedPointIds.contains(it.id)) }
    }

    suspend fun getSavedPoints(): List<Point> {
        val savedPointIds = prefs.getSavedPointIds()
        // A null query fetches the unfiltered list, and only points whose id is stored are kept,
        // so a saved id absent from that list yields no point.
        val allPoints = getPoints(null)
        val updated = allPoints.map { it.copy(saved = savedPointIds.contains(it.id)) }
        return updated.filter { it.saved }
    }

    fun removeSavedPoint(point: Point) {
        val points = prefs.getSavedPointIds().toMutableList()
        // Removing an id that is not stored leaves the list unchanged, but it is still written
        // back.
        if (points.contains(point.id)) points.remove(point.id)
        prefs.setSavedPointIds(points)
    }

    fun addSavedPoint(point: Point) {
        val points = prefs.getSavedPointIds().toMutableList()
        // AppPreferences keeps each id once.
        points.add(point.id)
        prefs.setSavedPointIds(points)
    }
}
