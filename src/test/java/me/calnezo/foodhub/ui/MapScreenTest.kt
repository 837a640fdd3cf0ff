/*
 * Opens the Map tab and waits until the map has at least one marker per known point. tap finds a
 * point's marker by its position in positions, at index id minus one, clicks it, and waits for the
 * selected-point panel. The tests check that stopping and restarting the activity leaves exactly
 * one marker per point. They also check that a marker shows the point's name and city, and that Go
 * to point opens the point's detail with its id.
 */
package me.calnezo.foodhub.ui

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.FoodHub

/** The Map tab, reached through the bottom bar, against the API stand-in's six points. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    /** The data file's points, by id (1-6). */
    private val positions = listOf(
        LatLng(42.4411, 19.2627), LatLng(42.4423, 19.2590), LatLng(42.4302, 19.2800),
        LatLng(42.4247, 18.7712), LatLng(42.4250, 18.7700), LatLng(42.2786, 18.8380),
    )
    private lateinit var map: GoogleMap

    @Before
    fun open() {
        FoodHub.start()
        FoodHub.tab(2)
        map = FoodHub.activity.findViewById<MapView>(R.id.map_view).map
        FoodHub.waitFor { map.markers.size >= positions.size }
    }

    private fun text(id: Int) = FoodHub.activity.findViewById<TextView>(id).text.toString()

    /** Taps the marker of point [id] and waits for the point's panel. */
    private fun tap(id: Int) {
        // single fails if no marker, or more than one, sits at the point's position, so a
        // duplicate marker is caught here too.
        assertTrue(map.performMarkerClick(map.markers.single { it.position == positions[id - 1] }))
        FoodHub.waitFor { FoodHub.activity.findViewById<View>(R.id.selected_point_group).visibility == View.VISIBLE }
    }

    @Test
    fun everyPointHasOneMarkerAlsoAfterARestart() {
        FoodHub.controller.pause().stop()
        FoodHub.controller.start().resume()
        // The pause and idle let any reload after the restart finish before the markers are
        // counted.
        Thread.sleep(200)
        FoodHub.idle()
        assertEquals(positions.toSet(), map.markers.map { it.position }.toSet())
        // The set comparison shows that each position has a marker, and the equal size rules out
        // extra markers on top of that.
        assertEquals(positions.size, map.markers.size)
    }

    @Test
    fun tappingAMarkerShowsThePointsNameAndCity() {
        tap(2)
        assertEquals("Pod Volat" to "Podgorica", text(R.id.point_name) to text(R.id.point_location))
    }

    @Test
    fun goToPointOpensItsDetail() {
        tap(3)
        FoodHub.activity.findViewById<View>(R.id.btn_go_to_point).performClick()
        FoodHub.waitFor { FoodHub.navController.currentDestination?.id == R.id.norneVoFragment }
        assertEquals(3, FoodHub.navController.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }
}
