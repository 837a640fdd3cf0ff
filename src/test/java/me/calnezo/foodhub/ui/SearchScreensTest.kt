package me.calnezo.foodhub.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import app.search.SearchResultsFragment2
import app.search.SearchResultsScreen
import javax.inject.Provider
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.search.SearchFragment
import me.calnezo.foodhub.ui.search.SearchViewModel
import me.calnezo.foodhub.ui.search_results.SearchResultsFragment
import me.calnezo.foodhub.ui.search_results.SearchResultsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhost.HiltHostActivity
import testhost.HiltHostApplication
import testhost.Screens

/** The Search tab and Search results against the API stand-in, with a device location set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class)
class SearchScreensTest {
    private val prefs = AppPreferences(Screens.app)

    @Before
    fun models() {
        val dishes = DishRepository(Screens.api(prefs), prefs)
        val points = PointRepository(Screens.api(prefs), dishes, prefs)
        HiltHostActivity.VIEW_MODELS[SearchViewModel::class.java.name] = Provider { SearchViewModel(points, dishes) }
        HiltHostActivity.VIEW_MODELS[SearchResultsViewModel::class.java.name] = Provider { SearchResultsViewModel(points, dishes) }
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 42.4249; longitude = 18.7710; time = System.currentTimeMillis()
        })
    }

    private inline fun <reified T : Fragment> shown(host: HiltHostActivity): T =
        host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as T

    private fun openSearch(): SearchFragment {
        val search = shown<SearchFragment>(Screens.open(R.id.searchFragment, SearchFragment::class.java))
        Screens.waitFor { search.nearbyAdapter.points.isNotEmpty() && search.dishAdapter.itemCount > 0 }
        return search
    }

    @Test
    fun searchTabListsTheNearestPointsFirstAndThreeDishes() {
        val search = openSearch()
        assertEquals(listOf(4, 5, 6, 2), search.nearbyAdapter.points.map { it.id })
        assertEquals(3, search.dishAdapter.itemCount)
        assertEquals(View.VISIBLE, search.binding.titleView.visibility)
    }

    @Test
    fun aNearbyPointIsSavedAndUnsaved() {
        val search = openSearch()
        val galion = search.nearbyAdapter.points.first()
        search.onFavoriteChanged(galion, true)
        Screens.waitFor { search.nearbyAdapter.points.first().saved }
        assertEquals(listOf(4), prefs.getSavedPointIds())
        search.onFavoriteChanged(search.nearbyAdapter.points.first(), false)
        Screens.waitFor { !search.nearbyAdapter.points.first().saved }
        assertEquals(emptyList<Int>(), prefs.getSavedPointIds())
    }

    @Test
    fun typedTextShowsMatchingPointsAndDishesInTheTabsOrTheNoResultsLabel() {
        val host = Screens.open(R.id.searchResultsFragment, SearchResultsFragment::class.java)
        val results = shown<SearchResultsFragment>(host)
        val input = host.findViewById<EditText>(R.id.input)
        val pager = host.findViewById<ViewPager2>(R.id.view_pager)
        fun page(position: Int) = results.childFragmentManager.findFragmentByTag("f$position")

        input.setText("konoba")
        Screens.waitFor { (page(0) as? SearchResultsFragment2)?.adapter?.currentList?.map { (it as Point).id } == listOf(1, 5) }
        pager.currentItem = 1
        Screens.waitFor { page(1) is SearchResultsScreen }
        val dishes = page(1) as SearchResultsScreen
        input.setText("torta")
        Screens.waitFor { dishes.adapter.currentList.map { it.translation.title } == listOf("Kotorska torta") }
        assertEquals(View.GONE, dishes.getBinding().noResultsLabel.visibility)

        input.setText("zzzz")
        Screens.waitFor { dishes.adapter.currentList.isEmpty() }
        assertEquals(View.VISIBLE, dishes.getBinding().noResultsLabel.visibility)
        pager.currentItem = 0
        Screens.waitFor { (page(0) as SearchResultsFragment2).adapter.currentList.isEmpty() }
        assertTrue((page(0) as SearchResultsFragment2).binding.noResultsLabel.visibility == View.VISIBLE)
        assertFalse(host.isFinishing)
    }
}
