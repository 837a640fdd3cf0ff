/*
 * Robolectric tests that drive Home as a user does, through the FoodHub host. openHome starts
 * MainActivity and waits until the featured points are in the adapter and bound in the list. Each
 * test then clicks, taps or pulls, and checks adapters, preferences, the back stack or the intents
 * the activity started. Loading answers on other threads, so checks on loaded data sit behind idle
 * or waitFor. restart destroys the activity and opens Home anew, so only the fragment it returns
 * is live.
 */
package me.calnezo.foodhub.ui.home

import android.view.View
import android.widget.TextView
import me.calnezo.foodhub.R
import me.calnezo.foodhub.utils.views.FoodHubTitleView
import me.calnezo.foodhub.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.FoodHub

/** Home as a returning user finds it: FoodHub started against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /** Starts the app and waits until Home shows the stand-in's featured points. */
    private fun openHome(): HomeFragment {
        FoodHub.start()
        val home = FoodHub.shown<HomeFragment>()
        // Both halves are needed: the adapter can hold points before the RecyclerView has laid out
        // any rows, and pointCard and FoodHub.tap read bound view holders.
        FoodHub.waitFor { home.pointAdapter.points.isNotEmpty() && home.getBinding().recyclerPoints.childCount > 0 }
        return home
    }

    /** Closes the app, as leaving it does, and starts it again. */
    private fun restart(): HomeFragment {
        // The old activity is taken through pause, stop and destroy before openHome replaces
        // FoodHub.controller, so it ends as on leaving the app instead of staying alive beside the
        // new one.
        FoodHub.controller.pause().stop().destroy()
        return openHome()
    }

    private val HomeFragment.shownIds get() = pointAdapter.points.map { it.id }

    /**
     * Needs the row at that position to be bound; otherwise findViewHolderForAdapterPosition gives
     * null and the !! throws.
     */
    private fun HomeFragment.pointCard(position: Int) =
        getBinding().recyclerPoints.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun showsTheDashboard() {
        val home = openHome()
        assertEquals(listOf("Restaurant", "Tavern"), home.categoryAdapter.items.map { it.translation.name })
        // The first category is picked at start: featured points 1, 2 and 4 are restaurants.
        assertEquals(listOf(1, 2, 4), home.shownIds)
        // The dish list can still be empty when the points show, so the test waits for its three
        // items before reading currentList.
        FoodHub.waitFor { home.dishAdapter.itemCount == 3 }
        assertEquals(listOf("Njeguški pršut", "Priganice", "Crni rižot"), home.dishAdapter.currentList.map { it.translation.title })
        val card = home.getBinding().recommendedPoint
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Konoba Lovćen", card.name.text.toString())
        // Its map shows one marker, on the point, with the camera there.
        FoodHub.waitFor { card.map.map.markers.size == 1 }
        assertEquals(42.4411 to 19.2627, card.map.map.markers[0].position.let { it.latitude to it.longitude })
        // LatLng.equals compares both doubles exactly, so the camera must sit on the marker's very
        // position.
        assertEquals(card.map.map.markers[0].position, card.map.map.cameraTarget)
    }

    @Test
    fun pickingACategoryNarrowsThePoints() {
        val home = openHome()
        // Position 1 is the second category, Tavern; of the featured points only point 1 matches
        // it, and the filtered list arrives later, hence waitFor.
        FoodHub.tap(home.getBinding().recyclerCategories, 1)
        FoodHub.waitFor { home.shownIds == listOf(1) }
        assertEquals("Tavern", home.categoryAdapter.selected.translation.name)
    }

    @Test
    fun aSavedPointStaysSavedAfterARestart() {
        val home = openHome()
        // Row 1 holds point 2 (the shown ids are 1, 2, 4), so saving it should leave exactly [2]
        // in the preferences.
        home.pointCard(1).findViewById<View>(R.id.btn_save).performClick()
        FoodHub.idle()
        assertEquals(listOf(2), FoodHub.prefs.getSavedPointIds())

        val restarted = restart()
        assertEquals(listOf(false, true, false), restarted.pointAdapter.points.map { it.saved })
        assertTrue(restarted.pointCard(1).findViewById<View>(R.id.btn_save).isSelected)
    }

    @Test
    fun tappingAPointOpensItsDetail() {
        val home = openHome()
        FoodHub.tap(home.getBinding().recyclerPoints, 1)
        FoodHub.idle()
        assertEquals(R.id.norneVoFragment, FoodHub.navController.currentDestination!!.id)
        assertEquals(2, FoodHub.navController.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }

    @Test
    fun theLanguageButtonSwitchesToMontenegrinAndRestarts() {
        val home = openHome()
        val button = home.getBinding().btnLanguage
        // The button names the language it switches to: ME while English is shown, EN once
        // Montenegrin is.
        assertEquals("ME", button.text.toString())
        button.performClick()
        assertEquals("sr-Latn-ME", FoodHub.prefs.locale.toLanguageTag())
        val activity = FoodHub.activity
        assertTrue(activity.isFinishing)
        // Robolectric only records the relaunch intent and starts nothing, so restart below plays
        // the relaunch; the recorded intent must be the activity's own, aimed at MainActivity.
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(activity.intent, relaunch)
        assertEquals(MainActivity::class.java.name, relaunch.component!!.className)

        val restarted = restart()
        assertEquals("EN", restarted.getBinding().btnLanguage.text.toString())
        assertEquals("Pretražite mjesta i jela", restarted.requireView().findViewById<TextView>(R.id.search_bar).text.toString())
        // The other screens too: the Saved tab's title and subtitle.
        FoodHub.tab(3)
        val title = FoodHub.activity.findViewById<FoodHubTitleView>(R.id.title_view)
        // The subtitle's count fills in after the Saved screen loads; it is 0 because this test
        // saved nothing and Robolectric gives each test fresh preferences.
        FoodHub.waitFor { title.subtitleText.text.isNotEmpty() }
        assertEquals("Sačuvano / Sačuvana mjesta: 0", "${title.titleText.text} / ${title.subtitleText.text}")
    }

    @Test
    fun theRecommendedPointOpensItsGalleryAndItsLocation() {
        val home = openHome()
        val card = home.getBinding().recommendedPoint
        card.image.performClick()
        FoodHub.idle()
        val gallery = home.childFragmentManager.findFragmentByTag("gallery")!!.requireArguments()
        assertEquals(0, gallery.getInt("POSITION"))
        assertTrue(gallery.getStringArrayList("IMAGES")!![0].endsWith("/images/p1.png"))

        card.location.performClick()
        val map = shadowOf(FoodHub.activity).nextStartedActivity
        // The coordinates 42.4411 and 19.2627 come out with six decimals, as 42.441100, unlike the
        // detail screen's route, which writes four.
        assertEquals("geo:42.441100,19.262700?q=42.441100,19.262700", map.dataString)
    }

    @Test
    fun learnMoreOpensThePortal() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.btn_learn_more).performClick()
        assertEquals("https://portal.example/", shadowOf(FoodHub.activity).nextStartedActivity.dataString)
    }

    @Test
    fun pullToRefreshLoadsTheDashboardAgain() {
        val home = openHome()
        assertFalse(home.pointAdapter.points[1].saved)
        FoodHub.prefs.setSavedPointIds(listOf(2)) // saved meanwhile, elsewhere
        val layout = home.getBinding().root
        FoodHub.pull(layout)
        // Waiting also for isRefreshing to turn false checks that the reload ends by clearing the
        // spinner that pull turned on.
        FoodHub.waitFor { home.pointAdapter.points.map { it.saved } == listOf(false, true, false) && !layout.isRefreshing }
        assertTrue(home.pointCard(1).findViewById<View>(R.id.btn_save).isSelected)
    }
}
