package me.calnezo.foodhub.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import coil.Coil
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.SuccessResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.runBlocking
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.map.MapFragment
import me.calnezo.foodhub.ui.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testhost.HiltHostActivity
import testhost.Screens

/** The Map tab against the API stand-in; the cover images come through a test image loader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = testhost.HiltTestApp::class)
class MapScreenTest {
    private lateinit var points: List<Point>
    private lateinit var screen: HiltHostActivity
    private lateinit var map: GoogleMap

    @Before
    fun open() {
        val prefs = AppPreferences(Screens.app)
        val api = Screens.api(prefs)
        points = runBlocking { PointRepository(api, DishRepository(api, prefs), prefs).getPoints(null) }
        HiltHostActivity.VIEW_MODELS[MapViewModel::class.java.name] =
            javax.inject.Provider { MapViewModel(PointRepository(api, DishRepository(api, prefs), prefs)) }
        val image = BitmapDrawable(Screens.app.resources, Bitmap.createBitmap(44, 44, Bitmap.Config.ARGB_8888))
        Coil.setImageLoader(ImageLoader.Builder(Screens.app).components {
            add(Interceptor { chain -> SuccessResult(image, chain.request, DataSource.NETWORK) })
        }.build())
        screen = Screens.open(R.id.mapFragment, MapFragment::class.java)
        map = screen.findViewById<MapView>(R.id.map_view).map
        Screens.waitFor { map.markers.size >= points.size }
    }

    private fun markerOf(point: Point): Marker =
        map.markers.single { it.position == LatLng(point.latitude.toDouble(), point.longitude.toDouble()) }

    private fun tap(point: Point): Marker {
        val marker = markerOf(point)
        val icon = marker.icon
        assertTrue(map.performMarkerClick(marker))
        Screens.waitFor { screen.findViewById<TextView>(R.id.point_name).text.toString() == point.translation.name }
        Screens.waitFor { marker.icon !== icon }
        return marker
    }

    @Test
    fun everyPointHasOneMarkerInsideTheBoundsAlsoAfterARestart() {
        Screens.controller.pause().stop()
        Screens.controller.start().resume()
        Thread.sleep(200)
        Screens.idle()
        assertEquals(points.size, map.markers.size)
        points.forEach { markerOf(it) }
        assertTrue(map.latLngBoundsForCameraTarget.contains(map.cameraTarget))
    }

    @Test
    fun tappingAMarkerShowsThePointsNameAndCity() {
        val point = points[1]
        tap(point)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.selected_point_group).visibility)
        assertEquals(point.city.translation.name, screen.findViewById<TextView>(R.id.point_location).text.toString())
    }

    @Test
    fun goToPointOpensItsDetail() {
        val point = points[2]
        tap(point)
        screen.findViewById<View>(R.id.btn_go_to_point).performClick()
        Screens.waitFor { screen.navController.currentDestination?.id == R.id.norneVoFragment }
        assertEquals(point.id, screen.navController.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }
}
