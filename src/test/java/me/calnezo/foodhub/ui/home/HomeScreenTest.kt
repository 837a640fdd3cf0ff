package me.calnezo.foodhub.ui.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.preferences.AppPreferences
import app.repository.DishRepository
import app.repository.PointRepository
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import fendavex.FendaVex
import me.calnezo.foodhub.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppSettings
import testhost.HiltHostActivity
import testhost.Screens

/** Home against the API stand-in, opened as the app opens it (its fields injected on attach). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeScreenTest.App::class) // FoodHubApplication joins with the start issue
class HomeScreenTest {
    /** The application's part of the Hilt graph that Home's base reads: the GetContextFix flag. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FendaVex.FlagSource {
            override fun getFlags() = emptySet<Boolean>()
        }
    }

    private val prefs = AppPreferences(Screens.app)

    @Before
    fun setUp() {
        val api = Screens.api(prefs)
        HiltHostActivity.VIEW_MODELS[HomeViewModel::class.java.name] =
            javax.inject.Provider { HomeViewModel(PointRepository(api, DishRepository(api, prefs), prefs)) }
        // What the app's fragment component injects into Home when it attaches.
        Screens.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is HomeFragment) {
                            f.prefs = AppPreferences(context)
                            f.settingsManager = AppSettings(f.prefs)
                        }
                    }
                }, true)
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun openHome(): HomeFragment {
        val host = Screens.open(R.id.homeFragment, HomeFragment::class.java)
        val home = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        Screens.waitFor { home.pointAdapter.points.isNotEmpty() && home.getBinding2().recyclerPoints.childCount > 0 }
        return home
    }

    private val HomeFragment.shownIds get() = pointAdapter.points.map { it.id }

    @Test
    fun showsTheStandInsDashboard() {
        val home = openHome()
        // Featured points 1, 2 and 4 are restaurants, the first category, which is picked at start.
        assertEquals(listOf(1, 2, 4), home.shownIds)
        assertEquals(listOf("Restaurant", "Tavern"), home.categoryAdapter.items.map { it.translation.name })
        Screens.waitFor { home.dishAdapter.itemCount == 3 }
        val card = home.getBinding2().recommendedPoint
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Konoba Lovćen", card.name.text.toString())
        // Its map shows one marker, on the point, with the camera there.
        Screens.waitFor { card.map.map.markers.size == 1 }
        assertEquals(42.4411 to 19.2627, card.map.map.markers[0].position.let { it.latitude to it.longitude })
        assertEquals(card.map.map.markers[0].position, card.map.map.cameraTarget)
    }

    @Test
    fun pickingACategoryNarrowsThePoints() {
        val home = openHome()
        val tags = home.getBinding2().recyclerCategories
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.waitFor { home.shownIds == listOf(1) }
        assertEquals("Tavern", home.categoryAdapter.selected.translation.name)
    }

    @Test
    fun aSavedPointStaysSavedAfterARestart() {
        val home = openHome()
        home.getBinding2().recyclerPoints.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_save).performClick()
        Screens.idle()
        assertEquals(listOf(2), prefs.getSavedPointIds())

        val restarted = openHome()
        assertTrue(restarted.pointAdapter.points[1].saved)
        val saveIcon = restarted.getBinding2().recyclerPoints.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_save)
        assertTrue(saveIcon.isSelected)
    }

    @Test
    fun tappingAPointOpensItsDetail() {
        val home = openHome()
        home.getBinding2().recyclerPoints.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        val navController = Screens.controller.get().navController
        assertEquals(R.id.norneVoFragment, navController.currentDestination!!.id)
        assertEquals(2, navController.currentBackStackEntry!!.arguments!!.getInt("pointId"))
    }

    @Test
    fun theLanguageButtonSwitchesTheTexts() {
        val home = openHome()
        val button = home.getBinding2().btnLanguage
        assertEquals("ME", button.text.toString())
        button.performClick()
        assertEquals("sr-Latn-ME", prefs.locale.toLanguageTag())
        val activity = home.requireActivity()
        assertTrue(activity.isFinishing)
        assertEquals(activity.intent, shadowOf(activity).nextStartedActivity)

        val restarted = openHome()
        assertEquals("EN", restarted.getBinding2().btnLanguage.text.toString())
        assertEquals("Pretražite mjesta i jela", restarted.requireView().findViewById<TextView>(R.id.search_bar).text.toString())
    }

    @Test
    fun theRecommendedPointOpensItsGalleryAndItsLocation() {
        val home = openHome()
        val card = home.getBinding2().recommendedPoint
        card.image.performClick()
        Screens.idle()
        val gallery = home.childFragmentManager.findFragmentByTag("gallery")!!.requireArguments()
        assertEquals(0, gallery.getInt("POSITION"))
        assertTrue(gallery.getStringArrayList("IMAGES")!![0].endsWith("/images/p1.png"))

        card.location.performClick()
        val map = shadowOf(Screens.app).nextStartedActivity
        assertEquals("geo:42.441100,19.262700?q=42.441100,19.262700", map.dataString)
    }

    @Test
    fun learnMoreOpensThePortal() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.btn_learn_more).performClick()
        assertEquals("https://portal.example/", shadowOf(Screens.app).nextStartedActivity.dataString)
    }
}
