package testhost

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.preferences.AppPreferences
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.MainActivity
import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiStandIn

/** The app as a user starts it: FoodHubApplication and MainActivity against the API stand-in. */
object FoodHub {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = AppPreferences(app)
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Starts MainActivity; a returning user (onboarding passed) unless [firstRun]. */
    fun start(firstRun: Boolean = false): MainActivity {
        ApiStandIn.start()
        if (!firstRun) prefs.sharedPreferences.edit().putBoolean("ONBOARDING_PASSED", true).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The destination's fragment now shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(): T = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as T

    /** Taps the bottom bar's item: 0 Home, 1 Search, 2 Map, 3 Saved. */
    fun tab(index: Int) {
        activity.findViewById<FoodHubBottomNavigation>(R.id.bottom_navigation).navItems[index].performClick()
        idle()
    }

    /** Taps the list's item at the position once the list shows it. */
    fun tap(list: RecyclerView, position: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * A user's pull ends in the layout calling its refresh listener. Robolectric never ends the
     * spinner's animation that makes that call, so this calls the listener the layout holds.
     */
    fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds: the app's calls answer on other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }
}
