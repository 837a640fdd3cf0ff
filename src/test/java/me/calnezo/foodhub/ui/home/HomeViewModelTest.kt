package me.calnezo.foodhub.ui.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import api.AuthInterceptor
import app.preferences.AppPreferences
import app.remote.ApiService
import app.repository.DishRepository
import app.repository.PointRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.calnezo.foodhub.data.models.Point
import network.ConnectivityInterceptor
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.ApiStandIn

/** Home's view model on the API stand-in: pull to refresh loads the dashboard again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // FoodHubApplication joins with the start issue
class HomeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = ApiStandIn.start()
    private val prefs = AppPreferences(app)

    // Wired as SingletonComponentImpl's providers wire it.
    private val api: ApiService = Retrofit.Builder().baseUrl(System.getProperty("foodhub.api.url")!!)
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).addInterceptor(ConnectivityInterceptor(app)).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(ApiService::class.java)
    private val points = PointRepository(api, DishRepository(api, prefs), prefs)

    @Test
    fun pullToRefreshLoadsTheDashboardAgain() {
        val model = HomeViewModel(points)
        @Suppress("UNCHECKED_CAST")
        val shown = model.latest(model.featuredPoints as Flow<List<Point>>)
        waitFor { shown().size == 3 && model.isLoading.value == false }
        points.addSavedPoint(shown()[1])
        model.refresh()
        waitFor { shown().map { it.id to it.saved } == listOf(1 to false, 2 to true, 4 to false) }
    }

    private fun <T> HomeViewModel.latest(flow: Flow<T>): () -> T {
        val values = mutableListOf<T>()
        viewModelScope.launch { flow.collect { values += it } }
        return { values.last() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
