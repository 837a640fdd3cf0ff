/*
 * Exercises the point and dish repositories from the app's singleton component, against the server
 * that ApiStandIn.start() starts. The first test checks that saved ids persist in preferences,
 * once each, and can be removed. The second checks that an error answer for point 99 surfaces as
 * ApiException.
 */
package app.repository

import app.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import me.calnezo.foodhub.utils.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.di.SingletonComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import server.ApiStandIn

/** The repositories against the API stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initializers run in order, so the server is up before graph builds the
     * repositories.
     */
    private val url = ApiStandIn.start()

    // The repositories come from the app's own singleton component, pointed at the stand-in.
    private val graph = SingletonComponentImpl(ApplicationContextModule(app))
    private val api = graph.apiService.get()
    private val dishes = graph.dishRepository.get()
    private val points = graph.pointRepository.get()

    @Test
    fun savedIdsSurviveNewPreferencesOnceEach() = runBlocking {
        val point = points.getPoint(3)
        points.addSavedPoint(point)
        // Saving the same point twice must still leave a single id.
        points.addSavedPoint(point)
        dishes.prefs.saveFavoriteIds(listOf(7, 7, 5))
        // A fresh AppPreferences on the same application reads what the repositories wrote.
        // Favorites stored as 7, 7, 5 come back once each, as 5 then 7.
        val again = AppPreferences(app)
        assertEquals(listOf(3), again.getSavedPointIds())
        assertEquals(listOf(5, 7), DishRepository(api, again).getSavedDishes().map { it.id })
        points.removeSavedPoint(point)
        assertEquals(emptyList<Int>(), AppPreferences(app).getSavedPointIds())
    }

    @Test
    fun anErrorAnswerBecomesApiException() {
        assertThrows(ApiException::class.java) { runBlocking { points.getPoint(99) } }
    }
}
