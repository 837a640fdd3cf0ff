package me.calnezo.foodhub.ui.search

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val dishes = DishRepository(searchTestApi(prefs), prefs)
    private val points = PointRepository(searchTestApi(prefs), dishes, prefs)

    @Test
    fun deviceLocationListsNearestPointsFirstAndThreeOfTheirDishes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 42.4249; longitude = 18.7710; time = System.currentTimeMillis()
        })
        val viewModel = SearchViewModel(points, dishes)
        // SearchFragment's request: one high-accuracy fix, handed to locationState.
        val request = LocationRequest.Builder(100, 500L).setMaxUpdates(1).build()
        o3.f_2(app).requestLocationUpdates(request, { viewModel.locationState.value = it }, Looper.getMainLooper())

        idleUntil { viewModel.pointsFlow.value != null && viewModel.dishesFlow.value != null }
        assertEquals(listOf(4, 5, 6, 2), viewModel.pointsFlow.value!!.map { it.id })
        val shownDishes = viewModel.dishesFlow.value!!.map { it.id }
        assertEquals(3, shownDishes.size)
        assertTrue(listOf(6, 7, 8, 3, 4).containsAll(shownDishes))
    }

    @Test
    fun failedLoadShowsTheAlertAndRetryLoadsTheFeaturedLists() {
        runBlocking { points.getDashboard() } // fills the featured caches, as Home does
        val failing = PointRepository(searchTestApi(prefs, "http://127.0.0.1:9/v1/"), dishes, prefs)
        val viewModel = SearchViewModel(failing, dishes)
        val alerts = mutableListOf<Int>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.alerts.collect { alerts.add(it) } }

        viewModel.locationState.value = Location(LocationManager.GPS_PROVIDER)
        idleUntil { alerts.isNotEmpty() }
        assertEquals(listOf(R.string.alert_loc_general_ctx_error), alerts)

        viewModel.loadData()
        idleUntil { viewModel.dishesFlow.value != null && viewModel.pointsFlow.value != null }
        assertEquals(listOf(1, 4, 6), viewModel.dishesFlow.value!!.map { it.id })
    }
}
