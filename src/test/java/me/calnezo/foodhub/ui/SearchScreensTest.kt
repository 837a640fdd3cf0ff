/*
 * Runs the Search tab and Search results with location permissions granted and a GPS fix simulated
 * in Kotor before each test. One test checks the order of the nearby list and the dish count. One
 * saves and unsaves the first nearby point through its card icon. One takes the network away so an
 * error alert shows, then uses Retry. One types queries into the results screen and reads both of
 * its pages.
 */
package me.calnezo.foodhub.ui

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.search.SearchPointsFragment
import app.search.SearchResultsScreen
import app.ui.holders.JumboCardHolder
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.home.HomeFragment
import me.calnezo.foodhub.ui.search.SearchFragment
import me.calnezo.foodhub.ui.search_results.SearchResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.FoodHub

/** The Search tab and Search results, with the device in Kotor and the location permission granted. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    @Before
    fun locateTheDevice() {
        // The permission, an enabled GPS provider and a simulated fix are all set up so the app's
        // location request gets this point.
        shadowOf(FoodHub.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = FoodHub.app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 42.4249; longitude = 18.7710; time = System.currentTimeMillis()
        })
    }

    private fun openSearch(): SearchFragment {
        FoodHub.start()
        FoodHub.tab(1)
        return FoodHub.shown()
    }

    /**
     * Both lists fill asynchronously, so the tests wait until each has content before reading
     * either.
     */
    private fun SearchFragment.loaded() = nearbyAdapter.points.isNotEmpty() && dishAdapter.itemCount > 0

    @Test
    fun theSearchTabListsTheNearbyPointsNearestFirstAndThreeDishes() {
        val search = openSearch()
        FoodHub.waitFor { search.loaded() }
        // From the fix at 42.4249, 18.7710, point 4 is about 0.0002° away in each axis and point 5
        // about 0.001° in longitude. Point 6 is roughly 0.15° south and point 2 about 0.49° east,
        // so the list runs nearest first and stops after four of the six points.
        assertEquals(listOf(4, 5, 6, 2), search.nearbyAdapter.points.map { it.id })
        assertEquals(3, search.dishAdapter.itemCount)
    }

    @Test
    fun aNearbyPointIsSavedAndUnsavedWithItsIcon() {
        val search = openSearch()
        FoodHub.waitFor { search.loaded() && search.binding.secondaryList.childCount > 0 }
        // The holder at position 0 is looked up afresh each time, so every check reads the row as
        // it is after the list rebinds.
        fun icon() = (search.binding.secondaryList.findViewHolderForAdapterPosition(0) as JumboCardHolder).binding.icon
        icon().performClick()
        FoodHub.idle()
        assertEquals(listOf(4), FoodHub.prefs.getSavedPointIds())
        assertTrue(icon().isSelected)
        icon().performClick()
        FoodHub.idle()
        assertEquals(emptyList<Int>(), FoodHub.prefs.getSavedPointIds())
        assertFalse(icon().isSelected)
    }

    @Test
    fun offlineTheAlertShowsAndRetryLoadsTheFeaturedLists() {
        FoodHub.start()
        FoodHub.waitFor { FoodHub.shown<HomeFragment>().pointAdapter.points.isNotEmpty() } // Home caches the featured lists
        val connectivity = FoodHub.app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be restored before Retry is pressed.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        FoodHub.tab(1)
        val search = FoodHub.shown<SearchFragment>()
        FoodHub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(FoodHub.app.getString(R.string.alert_loc_general_ctx_error), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // While offline, the nearby list stays empty behind the alert.
        assertTrue(search.nearbyAdapter.points.isEmpty())

        // The Retry action sits in the alert's negative button.
        val retry = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(FoodHub.app.getString(R.string.retry), retry.text.toString())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        retry.performClick()
        FoodHub.waitFor { search.loaded() }
        assertEquals(listOf(1, 2, 4), search.nearbyAdapter.points.map { it.id })
        // After Retry, both lists hold the featured points and dishes that Home loaded first, not
        // the location-ordered list of the first test.
        assertEquals(listOf(1, 4, 6), search.dishAdapter.currentList.map { it.id })
    }

    @Test
    fun typedTextShowsMatchingPointsAndDishesInTheTabsOrNoResults() {
        val search = openSearch()
        search.binding.footer.text.performClick()
        FoodHub.idle()
        val results = FoodHub.shown<SearchResultsFragment>()
        val input = results.requireView().findViewById<EditText>(R.id.input)
        val pager = results.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which here is its
        // position.
        fun page(position: Int) = results.childFragmentManager.findFragmentByTag("f$position")
        fun points() = (page(0) as SearchPointsFragment).adapter.currentList.map { (it as Point).id }
        fun dishes() = (page(1) as SearchResultsScreen).adapter.currentList.map { it.translation.title }
        fun noResults(position: Int) = page(position)!!.requireView().findViewById<View>(R.id.no_results_label).visibility

        // "torta" matches no point and one dish, so the points page shows its no-results label
        // while the dishes page lists that dish.
        input.setText("torta")
        // The label is set as the list is handed on; the list lands a moment later.
        FoodHub.waitFor { noResults(0) == View.VISIBLE && points().isEmpty() }
        // Switching to the dishes page lets its fragment show the result before its list is read.
        pager.currentItem = 1
        FoodHub.waitFor { dishes() == listOf("Kotorska torta") }
        assertEquals(View.GONE, noResults(1))

        // "konoba" reverses the case: points 1 and 5 match and no dish does.
        input.setText("konoba")
        FoodHub.waitFor { noResults(1) == View.VISIBLE && dishes().isEmpty() }
        // The points page, away while the text changed, sees the current result when it comes back.
        pager.currentItem = 0
        FoodHub.waitFor { points() == listOf(1, 5) }
        assertEquals(View.GONE, noResults(0))
    }
}
