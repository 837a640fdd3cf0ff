package me.calnezo.foodhub.ui.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.calnezo.foodhub.data.models.Point
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.di.SingletonComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import server.ApiStandIn

/** Home's view model on the API stand-in: pull to refresh loads the dashboard again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = ApiStandIn.start()

    // The repository comes from the app's own singleton component, pointed at the stand-in.
    private val points = SingletonComponentImpl(ApplicationContextModule(app)).pointRepository.get()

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
