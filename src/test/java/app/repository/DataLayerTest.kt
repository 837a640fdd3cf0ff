package app.repository

import app.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import me.calnezo.foodhub.utils.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
    private val url = ApiStandIn.start()

    // The repositories come from the app's own singleton component, pointed at the stand-in.
    private val graph = SingletonComponentImpl(ApplicationContextModule(app))
    private val api = graph.apiService.get()
    private val dishes = graph.dishRepository.get()
    private val points = graph.pointRepository.get()

    @Test
    fun dashboardCarriesSavedFlagAndFillsFeaturedCaches() = runBlocking {
        points.addSavedPoint(points.getPoint(2))
        val dashboard = points.getDashboard()
        assertEquals(1, dashboard.recommendedPoint.id)
        assertEquals(listOf(1 to false, 2 to true, 4 to false), dashboard.points.data!!.map { it.id to it.saved })
        assertEquals(listOf(1 to false, 2 to true, 4 to false), points.loadFeaturedPoints().map { it.id to it.saved })
        assertEquals(listOf(1, 4, 6), dishes.loadFeaturedDishes().map { it.id })
    }

    @Test
    fun textSearchFindsPointsAndDishes() = runBlocking {
        assertEquals(listOf(1, 5), points.getPoints("konoba").map { it.id })
        assertEquals(listOf("Kotorska torta"), dishes.getDishes("TORTA").map { it.translation.title })
    }

    @Test
    fun pointByIdAndNearbyPointsNearestFirst() = runBlocking {
        val point = points.getPoint(4)
        assertEquals("Galion" to "Kotor", point.translation.name to point.city.translation.name)
        assertEquals(listOf(4, 5, 6, 2), points.getNearbyPoints(42.4249, 18.7710).map { it.id })
    }

    @Test
    fun savedIdsSurviveNewPreferencesOnceEach() = runBlocking {
        val point = points.getPoint(3)
        points.addFavorite(point)
        points.addToFavorites(point)
        dishes.prefs.saveFavoriteIds(listOf(7, 7, 5))
        val again = AppPreferences(app)
        assertEquals(listOf(3), again.getSavedPointIds())
        assertEquals(listOf(5, 7), DishRepository(api, again).getSavedDishes().map { it.id })
        points.removeFavorite(point)
        assertEquals(emptyList<Int>(), AppPreferences(app).getSavedPointIds())
    }

    @Test
    fun inquiryIsSentAndErrorAnswersBecomeApiException() = runBlocking<Unit> {
        val feedback = FeedbackRepository(api)
        val sent = feedback.execute { feedback.api.sendInquiry("Ana", "ana@mail.example", "Great food", 2, "Pod Volat") }
        assertEquals("Ana", sent.data.name)
        val received = ApiStandIn.get().inquiries.last()
        assertEquals(mapOf("point_id" to 2L, "point_name" to "Pod Volat"), received["payload"])
        assertThrows(ApiException::class.java) {
            runBlocking { feedback.execute { feedback.api.sendInquiry("", "ana@mail.example", "", 2, "Pod Volat") }.data }
        }
        assertThrows(ApiException::class.java) { runBlocking { points.getPoint(99) } }
    }
}
