package me.calnezo.foodhub.ui

import android.view.View
import android.widget.TextView
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.maintenance.MaintenanceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testhost.Screens

@RunWith(RobolectricTestRunner::class)
@Config(application = testhost.HiltTestApp::class)
class MaintenanceScreenTest {
    @Test
    fun maintenanceShowsItsTextsImageAndButton() {
        val screen = Screens.open(R.id.maintenanceFragment, MaintenanceFragment::class.java)
        val shown = listOf(R.id.maintenance_title, R.id.maintenance_subtitle, R.id.maintenance_image, R.id.maintenance_btn)
            .map { screen.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, true, true), shown)
        assertEquals(screen.getString(R.string.maintenance_title), screen.findViewById<TextView>(R.id.maintenance_title).text.toString())
    }
}
