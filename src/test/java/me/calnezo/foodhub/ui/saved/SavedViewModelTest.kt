package me.calnezo.foodhub.ui.saved

import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import app.saved.GetPointsCoroutine
import app.saved.TestApi
import app.saved.dish
import app.saved.point
import app.saved.waitFor
import helpers.ViewFinder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saved screen's model, as SavedFragment drives it: saved points and dishes, and the subtitle count per tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedViewModelTest {
    @Test
    fun countsTheSavedItemsOfTheTabShown() {
        val api = TestApi(listOf(point(1, "A", "Kotor"), point(2, "B", "Bar"), point(3, "C", "Budva")), listOf(dish(10, "D"), dish(11, "E")))
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext())
        prefs.setSavedPointIds(listOf(1, 2))
        prefs.saveFavoriteIds(listOf(10))
        val dishes = DishRepository(api, prefs)
        val model = SavedViewModel(PointRepository(api, dishes, prefs), dishes)
        var shown: SavedTab? = null
        model.selection.onEach { shown = it }.launchIn(f5.a_2.J(model))

        ViewFinder.launch(f5.a_2.J(model), null, 0, GetPointsCoroutine(model, null), 3)
        model.loadDishes()
        waitFor("points count") { shown == SavedTab.Points(2) }
        assertEquals(listOf(1, 2), model.points.value!!.map { it.id })

        model.count.value = 1
        waitFor("dishes count") { shown == SavedTab.Dishes(1) }
        assertEquals(listOf(10), model.dishes.value!!.map { it.id })
    }
}
