/*
 * Drives the saved screen through the FoodHub host. Each test writes saved point and dish ids,
 * starts the app, opens tab 3 and waits for the pages to load. The tests cover the lists and their
 * counts in the subtitle, the empty label with pull-to-refresh, and taps that open a point's
 * detail or the dish dialog.
 */
package app.saved

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.click.DishFragment
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.FoodHub
import me.calnezo.foodhub.ui.saved.SavedFragment as SavedScreen

/** The Saved tab, with point and dish ids saved in the app's preferences before the start. */
@RunWith(RobolectricTestRunner::class)
class SavedScreenTest {
    private lateinit var screen: SavedScreen

    private fun openSaved(points: List<Int>, dishes: List<Int>) {
        // The ids are stored before start, so the first load sees them.
        FoodHub.prefs.setSavedPointIds(points)
        FoodHub.prefs.saveFavoriteIds(dishes)
        FoodHub.start()
        FoodHub.tab(3)
        screen = FoodHub.shown()
    }

    /**
     * Pages are found by the "f" + position tag that the pager's adapter gives its child
     * fragments: 0 is points and 1 is dishes.
     */
    private fun page(position: Int) = screen.childFragmentManager.findFragmentByTag("f$position")
    private val pointsPage get() = page(0) as SavedPointsFragment
    private val dishesPage get() = page(1) as SavedDishesFragment
    private fun subtitle() = screen.binding.titleView.subtitleText.text.toString()

    private fun showDishes() {
        screen.binding.tabs.getTabAt(1)!!.select()
        FoodHub.waitFor { dishesPage.dishAdapter.itemCount > 0 }
    }

    @Test
    fun savedPointsAndDishesShowInTheirTabsCountedInTheSubtitle() {
        openSaved(listOf(1, 4), listOf(2, 7, 8))
        FoodHub.waitFor { pointsPage.adapter.itemCount > 0 && subtitle().isNotEmpty() }
        assertEquals(listOf(1, 4), pointsPage.adapter.currentList.map { (it as Point).id })
        // Title and subtitle are joined so one assertion covers both. The subtitle counts the two
        // saved points.
        assertEquals("Saved / " + screen.getString(R.string.t2_android_loc_saved, 2), "${screen.binding.titleView.titleText.text} / ${subtitle()}")

        showDishes()
        assertEquals(listOf(2, 7, 8), dishesPage.dishAdapter._dish.map { it.id })
        // Two columns, as the dish cards are shaped for.
        assertEquals(2, (dishesPage.getBinding().recycler.layoutManager as StaggeredGridLayoutManager).spanCount)
        // After the switch to dishes, the subtitle must show the dishes count, 3.
        FoodHub.waitFor { subtitle() == screen.getString(R.string.t2_android_loc_saved_ctx_dishes, 3) }
    }

    @Test
    fun withNothingSavedTheEmptyLabelShowsAndAPullReloads() {
        openSaved(emptyList(), emptyList())
        // Read through a lambda, so each wait sees the current visibility.
        val label = { pointsPage.getBinding().noResultsLabel.visibility }
        FoodHub.waitFor { label() == View.VISIBLE }

        // The id is stored after start, so only the pull-to-refresh can bring point 3 into the
        // list.
        FoodHub.prefs.setSavedPointIds(listOf(3))
        FoodHub.pull(pointsPage.getBinding().swipeRefresh)
        FoodHub.waitFor { pointsPage.adapter.itemCount == 1 }
        assertEquals(View.GONE, label())
    }

    @Test
    fun aSavedPointOpensItsDetail() {
        openSaved(listOf(5), emptyList())
        FoodHub.waitFor { pointsPage.adapter.itemCount == 1 }
        FoodHub.tap(pointsPage.getBinding().recycler, 0)
        // Tapping the only row must navigate to the point detail destination, with 5 as the
        // pointId argument.
        assertEquals(R.id.norneVoFragment, FoodHub.navController.currentDestination!!.id)
        assertEquals(5, FoodHub.navController.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }

    @Test
    fun aSavedDishOpensTheDishDialogWithItsTexts() {
        openSaved(emptyList(), listOf(2))
        showDishes()
        FoodHub.tap(dishesPage.getBinding().recycler, 0)
        // The dialog is tagged "dish" in the screen's child manager. Waiting for its view means
        // the texts can be read.
        FoodHub.waitFor { (screen.childFragmentManager.findFragmentByTag("dish") as DishFragment).view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("dish") as DishFragment
        fun text(id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()
        assertEquals("Kačamak", text(R.id.title))
        assertEquals("Kačamak, made in the house.", text(R.id.description))
    }
}
