/*
 * Checks the start flow and the bottom bar. backStack lists the destination ids on the back stack,
 * leaving out graph entries, so assertions see only screens. On a first run, onboarding shows with
 * the bar hidden, and Next records onboarding as passed and leaves Home alone on the stack.
 * Returning to tab 0 keeps the same Home fragment, another tab stacks over Home, and back goes
 * first to Home and then finishes the activity.
 */
package me.calnezo.foodhub.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.FoodHub

/** The start: onboarding on a first run, then Home, and the bottom bar's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun backStack() = FoodHub.navController.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.id }

    @Test
    fun passingOnboardingLeadsHomeAndTheTabsPopBackToIt() {
        val activity = FoodHub.start(firstRun = true)
        assertEquals(R.id.onboardingFragment, FoodHub.navController.currentDestination!!.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        activity.findViewById<View>(R.id.btn_next).performClick()
        FoodHub.idle()
        assertTrue(FoodHub.prefs.isOnboardingPassed())
        val home = FoodHub.shown<Fragment>()
        assertEquals(listOf(R.id.homeFragment), backStack())

        FoodHub.tab(1)
        FoodHub.tab(0)
        // assertSame shows that going back to Home reuses its fragment instead of building a new
        // one.
        assertSame(home, FoodHub.shown<Fragment>())
        FoodHub.tab(2)
        assertEquals(listOf(R.id.homeFragment, R.id.mapFragment), backStack())
        // Back from the Map tab pops to Home rather than leaving the app.
        activity.onBackPressedDispatcher.onBackPressed()
        FoodHub.idle()
        assertEquals(listOf(R.id.homeFragment), backStack())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aReturningUserStartsOnHomeAndEachTabOpensItsScreen() {
        FoodHub.start()
        assertEquals(R.id.homeFragment, FoodHub.navController.currentDestination!!.id)
        val bar = FoodHub.activity.findViewById<me.calnezo.foodhub.utils.views.FoodHubBottomNavigation>(R.id.bottom_navigation)
        listOf(R.id.searchFragment, R.id.mapFragment, R.id.savedFragment, R.id.homeFragment).forEachIndexed { i, tab ->
            FoodHub.tab((i + 1) % 4)
            assertEquals(tab, FoodHub.navController.currentDestination!!.id)
            assertTrue(bar.navItems[(i + 1) % 4].binding.image.isSelected)
        }
    }
}
