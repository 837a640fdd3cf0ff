/*
 * Drives the dish dialog through FoodHub. openDish taps the second row of Home's dish list, waits
 * until the child fragment tagged "dish" has a view, and returns it. The tests read the dialog's
 * texts and diet icons, then save and unsave the dish, checking the saved ids both in preferences
 * and on the Saved tab's Dishes page through savedDishes. The second test reuses the state its
 * first half leaves: when the dialog is reopened, the save button is already selected.
 */
package app.ui.click

import android.view.View
import android.widget.TextView
import app.saved.SavedDishesFragment
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.home.HomeFragment
import me.calnezo.foodhub.ui.saved.SavedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.FoodHub

/** The dish dialog as a user opens it: a featured dish tapped on Home (the stand-in's Priganice, dish 4). */
@RunWith(RobolectricTestRunner::class)
class DishDialogTest {
    private val home get() = FoodHub.shown<HomeFragment>()

    private fun openDish(): DishFragment {
        FoodHub.tap(home.getBinding().recyclerDishes, 1)
        // The dialog gets its fragment and view only after pending main-thread work runs, so
        // looking it up straight after the tap could find no fragment or no view.
        FoodHub.waitFor { home.childFragmentManager.findFragmentByTag("dish")!!.view != null }
        return home.childFragmentManager.findFragmentByTag("dish") as DishFragment
    }

    private fun DishFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The ids of the dishes listed on the Saved tab's Dishes page (its second). */
    private fun savedDishes(): List<Int> {
        FoodHub.tab(3)
        val saved = FoodHub.shown<SavedFragment>()
        saved.binding.tabs.getTabAt(1)!!.view.performClick()
        // The page is looked up on every call, not kept, because the fragment tagged f1 may not
        // exist yet when the tab is first opened; ViewPager2's fragment adapter tags pages "f"
        // plus the item id.
        val page = { saved.childFragmentManager.findFragmentByTag("f1") as SavedDishesFragment }
        // Until the page lists what its view model loaded.
        FoodHub.waitFor { page().viewModel.dishes.value!!.map { it.id } == page().dishAdapter._dish.map { it.id } }
        return page().dishAdapter._dish.map { it.id }
    }

    @Test
    fun showsTheDishTextsAndOnlyItsIcons() {
        FoodHub.start()
        val view = openDish().requireView()
        assertEquals("Priganice", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Priganice, made in the house.", view.findViewById<TextView>(R.id.description).text.toString())
        val shown = listOf(R.id.gluten_free, R.id.vegan, R.id.vegetarian, R.id.pdo, R.id.pgi, R.id.tsg)
            .filter { view.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(R.id.vegetarian), shown)
    }

    @Test
    fun savingListsTheDishUnderSavedAndUnsavingRemovesIt() {
        FoodHub.start()
        var dialog = openDish()
        dialog.tap(R.id.btn_save)
        assertEquals(listOf(4), FoodHub.prefs.getSavedDishIds())
        dialog.tap(R.id.btn_exit)
        // Dismissal is posted, so the looper must run before the dialog's absence can be asserted.
        FoodHub.idle()
        assertNull(home.childFragmentManager.findFragmentByTag("dish"))
        assertEquals(listOf(4), savedDishes())

        // savedDishes left the Saved tab showing, so Home must be reselected before the dish row
        // can be tapped again.
        FoodHub.tab(0)
        dialog = openDish()
        assertTrue(dialog.requireView().findViewById<View>(R.id.btn_save).isSelected)
        dialog.tap(R.id.btn_save)
        dialog.tap(R.id.btn_exit)
        // Unsaving is already recorded in preferences by the time the dialog is closed, and the
        // Saved page reflects it on its next load.
        assertEquals(emptyList<Int>(), FoodHub.prefs.getSavedDishIds())
        assertEquals(emptyList<Int>(), savedDishes())
    }
}
