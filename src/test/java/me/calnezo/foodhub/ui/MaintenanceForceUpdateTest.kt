package me.calnezo.foodhub.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.force_update.ForceUpdateFragment
import me.calnezo.foodhub.ui.maintenance.MaintenanceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhost.Screens

@RunWith(RobolectricTestRunner::class)
@Config(application = testhost.HiltTestApp::class)
class MaintenanceForceUpdateTest {
    @Test
    fun maintenanceShowsItsTextsImageAndButton() {
        val screen = Screens.open(R.id.maintenanceFragment, MaintenanceFragment::class.java)
        val shown = listOf(R.id.maintenance_title, R.id.maintenance_subtitle, R.id.maintenance_image, R.id.maintenance_btn)
            .map { screen.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, true, true), shown)
        assertEquals(screen.getString(R.string.maintenance_title), screen.findViewById<TextView>(R.id.maintenance_title).text.toString())
    }

    @Test
    fun forcedUpdateHidesLaterAndUpdateOpensTheStorePage() {
        val screen = Screens.open(R.id.forceUpdateFragment, ForceUpdateFragment::class.java, bundleOf("forced" to true))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.force_update_btn_later).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.force_update_btn_update).visibility)
        screen.findViewById<View>(R.id.force_update_btn_update).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=me.calnezo.foodhub", intent.action to intent.dataString)
    }
}
