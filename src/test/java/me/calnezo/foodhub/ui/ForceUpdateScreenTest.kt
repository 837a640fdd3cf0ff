/*
 * Starts the app and navigates straight to the force-update destination, checking both modes. With
 * forced set to true, the Later button is gone and Update starts a view intent for the app's
 * market page. With no arguments, Later leads to Home.
 */
package me.calnezo.foodhub.ui

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.FoodHub

/** Force update, reached by its destination (nothing in the app decides when to show it). */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateScreenTest {
    /**
     * also hands back the activity returned by start, after navigating and running pending work.
     */
    private fun open(args: android.os.Bundle?) = FoodHub.start().also {
        FoodHub.navController.navigate(R.id.forceUpdateFragment, args)
        FoodHub.idle()
    }

    @Test
    fun forcedUpdateHidesLaterAndUpdateOpensTheStorePage() {
        val screen = open(bundleOf("forced" to true))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.force_update_btn_later).visibility)
        screen.findViewById<View>(R.id.force_update_btn_update).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // Comparing pairs checks the action and the URI in one assertion.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=me.calnezo.foodhub", intent.action to intent.dataString)
    }

    @Test
    fun anUpdateThatIsNotForcedCanBeLeftForLater() {
        val screen = open(null)
        screen.findViewById<View>(R.id.force_update_btn_later).performClick()
        FoodHub.idle()
        assertEquals(R.id.homeFragment, FoodHub.navController.currentDestination!!.id)
    }
}
