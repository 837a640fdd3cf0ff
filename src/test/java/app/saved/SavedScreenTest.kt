package app.saved

import android.view.View
import app.ui.click.DishFragment
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import me.calnezo.foodhub.ui.saved.SavedFragment as SavedScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = TestHostApp::class)
class SavedScreenTest {
    private val points = listOf(point(1, "Konoba Bonaca", "Kotor"), point(2, "Stari Most", "Podgorica"), point(3, "Vidikovac", "Budva"))
    private val dishes = listOf(dish(10, "Njeguški pršut"), dish(11, "Kačamak"))

    private fun open(savedPoints: List<Int>, savedDishes: List<Int>): Pair<TestHostActivity, SavedScreen> {
        TestHostActivity.api = TestApi(points, dishes)
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        activity.prefs.setSavedPointIds(savedPoints)
        activity.prefs.saveFavoriteIds(savedDishes)
        val screen = SavedScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    private fun page(screen: SavedScreen, position: Int) = screen.childFragmentManager.findFragmentByTag("f$position")

    private fun subtitle(screen: SavedScreen) = texts(screen.requireView().findViewById(R.id.title_view)).joinToString()

    @Test
    fun savedPointsAndDishesShowInTheirTabsWithTheirCount() {
        val (_, screen) = open(listOf(1, 2), listOf(10))
        waitFor("points page") { (page(screen, 0) as? SavedFragment)?.adapter?.itemCount == 2 }
        val pointsPage = page(screen, 0) as SavedFragment
        assertEquals(listOf(1, 2), pointsPage.adapter.currentList.map { (it as me.calnezo.foodhub.data.models.Point).id })
        waitFor("points subtitle") { subtitle(screen).contains("2") }

        screen.binding.pager.currentItem = 1
        waitFor("dishes page") { (page(screen, 1) as? SavedDishesFragment)?.dishAdapter?.itemCount == 1 }
        assertEquals(10, (page(screen, 1) as SavedDishesFragment).dishAdapter._dish.single().id)
        waitFor("dishes subtitle") { subtitle(screen).contains("1") && !subtitle(screen).contains("2") }
    }

    @Test
    fun withNothingSavedTheEmptyLabelShowsAndAPullReloads() {
        val (activity, screen) = open(emptyList(), emptyList())
        waitFor("empty label") {
            (page(screen, 0) as? SavedFragment)?.view?.findViewById<View>(R.id.no_results_label)?.visibility == View.VISIBLE
        }
        val pointsPage = page(screen, 0) as SavedFragment
        activity.prefs.setSavedPointIds(listOf(3))
        k2.b_2(4, pointsPage).onRefresh()
        waitFor("refreshed list") { pointsPage.adapter.itemCount == 1 }
        assertEquals(View.GONE, pointsPage.requireView().findViewById<View>(R.id.no_results_label).visibility)
    }

    /** Stands in for the fragment navigator: it only keeps the back stack. */
    @androidx.navigation.Navigator.Name("fragment")
    class RecordingNavigator : androidx.navigation.Navigator<androidx.navigation.NavDestination>() {
        override fun createDestination() = androidx.navigation.NavDestination(this)
    }

    @Test
    fun aSavedPointOpensItsDetail() {
        val (activity, screen) = open(listOf(2), emptyList())
        val nav = androidx.navigation.NavHostController(activity)
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.xml.nav_graph)
        nav.navigate(R.id.savedFragment)
        androidx.navigation.Navigation.setViewNavController(screen.requireView(), nav)
        waitFor("points page") { (page(screen, 0) as? SavedFragment)?.adapter?.itemCount == 1 }
        val recycler = page(screen, 0)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        waitFor("point row") { recycler.childCount == 1 }
        recycler.getChildAt(0).performClick()
        assertEquals(R.id.norneVoFragment, nav.currentDestination!!.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }

    @Test
    fun aSavedDishOpensTheDishDialog() {
        val (_, screen) = open(emptyList(), listOf(11))
        waitFor("points page") { page(screen, 0)?.view != null }
        screen.binding.pager.currentItem = 1
        waitFor("dishes page") { (page(screen, 1) as? SavedDishesFragment)?.dishAdapter?.itemCount == 1 }
        val recycler = page(screen, 1)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        waitFor("dish row") { recycler.childCount == 1 }
        recycler.getChildAt(0).performClick()
        waitFor("dish dialog") { screen.childFragmentManager.findFragmentByTag("dish") is DishFragment }
        val dialog = screen.childFragmentManager.findFragmentByTag("dish") as DishFragment
        assertTrue(texts(dialog.requireView()).contains("Kačamak"))
    }
}
