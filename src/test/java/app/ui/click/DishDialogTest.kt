package app.ui.click

import android.view.View
import androidx.core.os.bundleOf
import app.saved.SavedDishesFragment
import app.saved.TestApi
import app.saved.TestHostActivity
import app.saved.TestHostApp
import app.saved.dish
import app.saved.waitFor
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Dish
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import me.calnezo.foodhub.ui.saved.SavedFragment as SavedScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = TestHostApp::class)
class DishDialogTest {
    private val soup = dish(20, "Riblja čorba", vegan = true, pdo = true)

    private fun show(host: androidx.fragment.app.FragmentManager, dish: Dish): DishFragment {
        val dialog = DishFragment()
        dialog.i0(bundleOf("DISH" to dish))
        dialog.m0(host, "dish")
        waitFor("dialog view") { dialog.view != null }
        return dialog
    }

    @Test
    fun showsTheDishTextsAndOnlyItsIcons() {
        TestHostActivity.api = TestApi(emptyList(), listOf(soup))
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val view = show(activity.supportFragmentManager, soup).requireView()
        fun text(id: Int) = view.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals("Riblja čorba", text(R.id.title))
        assertEquals("Riblja čorba subtitle", text(R.id.subtitle))
        assertEquals("Riblja čorba description", text(R.id.description))
        assertEquals("Riblja čorba notes", text(R.id.notes))
        val shown = listOf(R.id.gluten_free, R.id.vegan, R.id.vegetarian, R.id.pdo, R.id.pgi, R.id.tsg)
            .filter { view.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(R.id.vegan, R.id.pdo), shown)
    }

    @Test
    fun savingShowsTheDishUnderSavedAndUnsavingRemovesIt() {
        TestHostActivity.api = TestApi(emptyList(), listOf(soup))
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val screen = SavedScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitFor("points page") { screen.childFragmentManager.findFragmentByTag("f0")?.view != null }
        screen.binding.pager.currentItem = 1
        waitFor("empty dishes page") { (screen.childFragmentManager.findFragmentByTag("f1") as? SavedDishesFragment)?.viewModel?.dishes?.value != null }
        val page = screen.childFragmentManager.findFragmentByTag("f1") as SavedDishesFragment
        assertEquals(0, page.dishAdapter.itemCount)

        // Opened where the dishes page opens it; save, then exit.
        var dialog = show(screen.childFragmentManager, soup)
        dialog.requireView().findViewById<View>(R.id.btn_save).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_exit).performClick()
        waitFor("dialog closed") { screen.childFragmentManager.findFragmentByTag("dish") == null }
        waitFor("saved dish listed") { page.dishAdapter.itemCount == 1 }

        dialog = show(screen.childFragmentManager, soup)
        val save = dialog.requireView().findViewById<View>(R.id.btn_save)
        assertEquals(true, save.isSelected)
        save.performClick()
        dialog.requireView().findViewById<View>(R.id.btn_exit).performClick()
        waitFor("unsaved dish gone") { page.dishAdapter.itemCount == 0 }
        assertNull(screen.childFragmentManager.findFragmentByTag("dish"))
    }
}
