package me.calnezo.foodhub.ui.single_poi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.gallery.ImageGalleryDialog
import app.preferences.AppPreferences
import app.remote.ApiService
import app.repository.DishRepository
import app.repository.PointRepository
import com.squareup.moshi.Moshi
import me.calnezo.foodhub.R
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.ApiStandIn

/** The point detail screen against the API stand-in, hosted in a nav graph of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NorneVoFragmentTest {

  class FeedbackPlaceholder : Fragment()

  /** Hosts the screen; its view-model factory gives NorneVoViewModel the app's repository. */
  class Host : FragmentActivity() {
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
      setTheme(R.style.Theme_FoodHub)
      super.onCreate(savedInstanceState)
      setContentView(FrameLayout(this).apply { id = View.generateViewId() })
      val host = NavHostFragment()
      supportFragmentManager.beginTransaction().add(findViewById<View>(android.R.id.content).let { (it as FrameLayout).getChildAt(0).id }, host).setPrimaryNavigationFragment(host).commitNow()
      navController = host.navController
      val provider = navController.navigatorProvider
      val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
      val fragments = provider.getNavigator(FragmentNavigator::class.java)
      val detail = fragments.createDestination().apply { id = R.id.norneVoFragment; setClassName(NorneVoFragment::class.java.name) }
      detail.putAction(R.id.action_norneVoFragment_to_feedbackFragment, NavAction(R.id.feedbackFragment))
      graph.addDestination(detail)
      graph.addDestination(fragments.createDestination().apply { id = R.id.feedbackFragment; setClassName(FeedbackPlaceholder::class.java.name) })
      graph.putAction(R.id.action_global_to_norneVoFragment, NavAction(R.id.norneVoFragment))
      graph.setStartDestination(R.id.norneVoFragment)
      navController.setGraph(graph, bundleOf("pointId" to intent.getIntExtra("pointId", 0)))
    }

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        ApiStandIn.start()
        val prefs = AppPreferences(applicationContext)
        val api = Retrofit.Builder().baseUrl(System.getProperty(ApiStandIn.URL_PROPERTY)!!).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(ApiService::class.java)
        return NorneVoViewModel(PointRepository(api, DishRepository(api, prefs), prefs)) as T
      }
    }
  }

  private val app = RuntimeEnvironment.getApplication()
  private val activity = Robolectric.buildActivity(Host::class.java, Intent(app, Host::class.java).putExtra("pointId", 2)).setup().get()

  private fun fragment() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as NorneVoFragment

  private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /** The screen with point 2 (Pod Volat) bound. */
  private fun loaded(): NorneVoFragment {
    waitFor { fragment().view != null && fragment().viewModel.point.value != null && fragment().dishAdapter._dish.isNotEmpty() }
    shadowOf(Looper.getMainLooper()).idle()
    return fragment()
  }

  @Test
  fun openingAPointShowsItsData() {
    val info = loaded().binding.infoBinding
    assertEquals("Pod Volat", info.titleView.titleText.text.toString())
    assertEquals("Podgorica", info.subtitle.text.toString())
    assertEquals("Book a table at weekends.", loaded().binding.tipsAndAdvices.text.text.toString())
  }

  @Test
  fun choosingAnotherDishTypeChangesTheDishes() {
    val fragment = loaded()
    val tabs = fragment.binding.dishHeader.tabs
    assertEquals(listOf("Soup", "Dessert"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    assertEquals(listOf("Riblja čorba"), fragment.dishAdapter._dish.map { it.translation.title })
    tabs.getTabAt(1)!!.select()
    waitFor { fragment.dishAdapter._dish.map { it.translation.title } == listOf("Priganice") }
  }

  @Test
  fun coverAndIndicatorOpenTheGalleryAtThatImage() {
    val fragment = loaded()
    fragment.binding.galleryIndicator.getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    var dialog = fragment.childFragmentManager.findFragmentByTag("gallery") as ImageGalleryDialog
    val pager = dialog.requireView().findViewById<ViewPager2>(R.id.view_pager)
    assertEquals(2, pager.adapter!!.itemCount)
    assertEquals(1, pager.currentItem)
    pager.currentItem = 0
    assertEquals(0, pager.currentItem)
    dialog.requireView().findViewById<View>(R.id.btn_exit).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(fragment.childFragmentManager.findFragmentByTag("gallery"))

    fragment.binding.coverImage.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    dialog = fragment.childFragmentManager.findFragmentByTag("gallery") as ImageGalleryDialog
    assertEquals(0, dialog.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
  }

  @Test
  fun contactOpensFeedbackForThePoint() {
    loaded().binding.btnContact.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val entry = activity.navController.currentBackStackEntry!!
    assertEquals(R.id.feedbackFragment, entry.destination.id)
    assertEquals(2, entry.arguments!!.getInt("pointId"))
    assertEquals("Pod Volat", entry.arguments!!.getString("pointName"))
  }

  @Test
  fun dialWebMailAndRouteStartTheirIntents() {
    val binding = loaded().binding
    val started = shadowOf(app)
    binding.btnDial.performClick()
    assertEquals(Intent.ACTION_DIAL to "tel:+382 20 000 002", started.nextStartedActivity.let { it.action to it.data.toString() })
    binding.infoBinding.btnWebsite.performClick()
    assertEquals(Intent.ACTION_VIEW to "https://point2.example/", started.nextStartedActivity.let { it.action to it.data.toString() })
    binding.infoBinding.btnEmail.performClick()
    assertEquals(Intent.ACTION_SENDTO to "mailto:point2@food.example", started.nextStartedActivity.let { it.action to it.data.toString() })
    binding.routeBlock.root.performClick()
    assertEquals(Intent.ACTION_VIEW to "geo:42.4423,19.2590?q=42.4423,19.2590", started.nextStartedActivity.let { it.action to it.data.toString() })
  }

  @Test
  fun savingThePointKeepsItsId() {
    val fragment = loaded()
    fragment.binding.favoriteButton.performClick()
    waitFor { fragment.viewModel.point.value!!.saved }
    assertTrue(fragment.binding.favoriteButton.isSelected)
    assertEquals(listOf(2), AppPreferences(app).getSavedPointIds())
    fragment.binding.favoriteButton.performClick()
    waitFor { !fragment.viewModel.point.value!!.saved }
    assertEquals(emptyList<Int>(), AppPreferences(app).getSavedPointIds())
  }

  @Test
  fun nearbyPointsAreShownAndOpenTheirDetail() {
    val fragment = loaded()
    waitFor { fragment.nearbyAdapter.points.isNotEmpty() }
    assertTrue(fragment.nearbyAdapter.points.none { it.id == 2 })
    val other = fragment.nearbyAdapter.points.first()
    fragment.onPointClicked(other)
    shadowOf(Looper.getMainLooper()).idle()
    val entry = activity.navController.currentBackStackEntry!!
    assertEquals(R.id.norneVoFragment to other.id, entry.destination.id to entry.arguments!!.getInt("pointId"))
  }
}
