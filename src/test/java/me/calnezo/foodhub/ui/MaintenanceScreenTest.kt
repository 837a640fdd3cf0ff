/*
 * Starts the app and navigates to the maintenance destination. It checks that the title, subtitle,
 * image and button all show, that the title holds the maintenance title string, and that the
 * button leads back to Home.
 */
package me.calnezo.foodhub.ui

import android.view.View
import android.widget.TextView
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.FoodHub

/** Maintenance, reached by its destination (nothing in the app decides when to show it). */
@RunWith(RobolectricTestRunner::class)
class MaintenanceScreenTest {
    @Test
    fun maintenanceShowsItsTextsAndItsButtonGoesBack() {
        val screen = FoodHub.start()
        FoodHub.navController.navigate(R.id.maintenanceFragment)
        FoodHub.idle()
        val shown = listOf(R.id.maintenance_title, R.id.maintenance_subtitle, R.id.maintenance_image, R.id.maintenance_btn)
            .map { screen.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, true, true), shown)
        assertEquals(screen.getString(R.string.maintenance_title), screen.findViewById<TextView>(R.id.maintenance_title).text.toString())
        screen.findViewById<View>(R.id.maintenance_btn).performClick()
        FoodHub.idle()
        assertEquals(R.id.homeFragment, FoodHub.navController.currentDestination!!.id)
    }
}
