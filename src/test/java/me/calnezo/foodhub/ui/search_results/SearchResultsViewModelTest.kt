package me.calnezo.foodhub.ui.search_results

import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.calnezo.foodhub.ui.search.idleUntil
import me.calnezo.foodhub.ui.search.searchTestApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultsViewModelTest {
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())
    private val dishes = DishRepository(searchTestApi(prefs), prefs)
    private val viewModel = SearchResultsViewModel(PointRepository(searchTestApi(prefs), dishes, prefs), dishes)
    private val scope = CoroutineScope(Dispatchers.Main)

    @Test
    fun typedTextSearchesPointsAndDishesAndNothingMatchesGivesEmptyResults() {
        val pointNames = mutableListOf<List<String>>()
        scope.launch { viewModel.pointResults.collect { list -> pointNames.add(list.map { it.translation.name }) } }
        viewModel.queryState.value = "konoba"
        idleUntil { pointNames.lastOrNull() == listOf("Konoba Lovćen", "Konoba Cesarica") }

        // The dishes page subscribes when it is shown.
        viewModel.queryState.value = "torta"
        val dishTitles = mutableListOf<List<String>>()
        idleUntil { pointNames.lastOrNull() == emptyList<String>() }
        scope.launch { viewModel.dishResults.collect { list -> dishTitles.add(list.map { it.translation.title }) } }
        idleUntil { dishTitles.isNotEmpty() }
        assertEquals(listOf("Kotorska torta"), dishTitles.last())

        viewModel.queryState.value = "zzzz"
        idleUntil { dishTitles.last().isEmpty() && pointNames.last().isEmpty() }
    }

    @Test
    fun aPageThatComesBackSeesTheCurrentResult() {
        viewModel.queryState.value = "torta"
        val first = mutableListOf<List<Int>>()
        val job = scope.launch { viewModel.dishResults.collect { list -> first.add(list.map { it.id }) } }
        idleUntil { first.isNotEmpty() }
        job.cancel() // the page drops below RESUMED; the sharing keeps running for 5 s
        val again = mutableListOf<List<Int>>()
        scope.launch { viewModel.dishResults.collect { list -> again.add(list.map { it.id }) } }
        idleUntil { again.isNotEmpty() }
        assertEquals(listOf(7), again.single())
    }
}
