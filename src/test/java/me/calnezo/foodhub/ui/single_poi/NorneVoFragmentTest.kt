/*
 * Robolectric tests of a point's detail screen through the FoodHub host. open starts the app, taps
 * Home's row 1, which holds point 2, and waits until the NorneVoFragment has its point and dishes.
 * Each test then clicks the detail's views and checks bindings, the gallery dialog, the back
 * stack, preferences or started intents. The offline test instead cuts the network before the tap.
 */
package me.calnezo.foodhub.ui.single_poi

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.gallery.ImageGalleryDialog
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.FoodHub

/** A point's detail, opened from Home's second featured card: point 2, Pod Volat. */
@RunWith(RobolectricTestRunner::class)
class NorneVoFragmentTest {
  companion object {
    /** Starts the app and taps Home's second featured card; returns the loaded detail. */
    fun open(): NorneVoFragment {
      FoodHub.start()
      FoodHub.tap(FoodHub.shown<HomeFragment>().getBinding().recyclerPoints, 1)
      val detail = FoodHub.shown<NorneVoFragment>()
      // Waits for both, as the point and its dishes load apart, then idles once more so work
      // posted by those updates runs before any view is read.
      FoodHub.waitFor { detail.viewModel.point.value != null && detail.dishAdapter._dish.isNotEmpty() }
      FoodHub.idle()
      return detail
    }
  }

  @Test
  fun openingAPointShowsItsData() {
    val binding = open().binding
    assertEquals("Pod Volat", binding.infoBinding.titleView.titleText.text.toString())
    assertEquals("Podgorica", binding.infoBinding.subtitle.text.toString())
    assertEquals("Book a table at weekends.", binding.tipsAndAdvices.text.text.toString())
  }

  @Test
  fun choosingAnotherDishTypeChangesTheDishes() {
    val detail = open()
    val tabs = detail.binding.dishHeader.tabs
    // The first type, Soup, is chosen at start, so only its dish shows; selecting the second tab
    // reloads the dishes, hence waitFor.
    assertEquals(listOf("Soup", "Dessert"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    assertEquals(listOf("Riblja čorba"), detail.dishAdapter._dish.map { it.translation.title })
    tabs.getTabAt(1)!!.select()
    FoodHub.waitFor { detail.dishAdapter._dish.map { it.translation.title } == listOf("Priganice") }
  }

  @Test
  fun indicatorAndCoverOpenTheGalleryAtThatImageAndCloseClosesIt() {
    val detail = open()
    // Both look the dialog up anew on each call, as closing removes it and the cover click below
    // opens another.
    fun gallery() = detail.childFragmentManager.findFragmentByTag("gallery") as ImageGalleryDialog?
    fun pager() = gallery()!!.requireView().findViewById<ViewPager2>(R.id.view_pager)
    detail.binding.galleryIndicator.getChildAt(1).performClick()
    FoodHub.idle()
    // Indicator child 1 is the second of the point's two images, so the pager opens with 2 items
    // at index 1.
    assertEquals(2 to 1, pager().adapter!!.itemCount to pager().currentItem)
    val close = gallery()!!.requireView().findViewById<android.widget.ImageView>(R.id.btn_exit)
    assertNotNull(close.drawable) // its close mark
    close.performClick()
    FoodHub.idle()
    assertNull(gallery())

    detail.binding.coverImage.performClick()
    FoodHub.idle()
    assertEquals(0, pager().currentItem)
  }

  @Test
  fun offlineTheDetailShowsTheErrorAlert() {
    FoodHub.start()
    FoodHub.waitFor { FoodHub.shown<HomeFragment>().pointAdapter.points.isNotEmpty() }
    // The network is cut only after Home's points have loaded, so only the detail's own load meets
    // no connection.
    shadowOf(FoodHub.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    FoodHub.tap(FoodHub.shown<HomeFragment>().getBinding().recyclerPoints, 1)
    FoodHub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
    val alert = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(FoodHub.app.getString(R.string.alert_loc_general_ctx_error), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
  }

  @Test
  fun contactOpensFeedbackForThePoint() {
    open().binding.btnContact.performClick()
    FoodHub.idle()
    val entry = FoodHub.navController.currentBackStackEntry!!
    assertEquals(R.id.feedbackFragment, entry.destination.id)
    assertEquals(2 to "Pod Volat", entry.arguments!!.getInt("pointId") to entry.arguments!!.getString("pointName"))
  }

  @Test
  fun dialWebMailAndRouteStartTheirIntents() {
    val binding = open().binding
    val started = shadowOf(FoodHub.app)
    // Pops the next recorded intent, so each click's intent is read in turn; if a click started
    // nothing, reading the null result throws.
    fun next() = started.nextStartedActivity.let { it.action to it.data.toString() }
    binding.btnDial.performClick()
    assertEquals(Intent.ACTION_DIAL to "tel:+382 20 000 002", next())
    binding.infoBinding.btnWebsite.performClick()
    assertEquals(Intent.ACTION_VIEW to "https://point2.example/", next())
    binding.infoBinding.btnEmail.performClick()
    assertEquals(Intent.ACTION_SENDTO to "mailto:point2@food.example", next())
    binding.routeBlock.root.performClick()
    // The route's geo URI keeps four decimals (19.2590), unlike Home's recommended card, which
    // writes six.
    assertEquals(Intent.ACTION_VIEW to "geo:42.4423,19.2590?q=42.4423,19.2590", next())
  }

  @Test
  fun savingThePointStoresItsIdAndUnsavingRemovesIt() {
    val detail = open()
    detail.binding.favoriteButton.performClick()
    FoodHub.waitFor { detail.binding.favoriteButton.isSelected }
    assertEquals(listOf(2), FoodHub.prefs.getSavedPointIds())
    detail.binding.favoriteButton.performClick()
    FoodHub.waitFor { !detail.binding.favoriteButton.isSelected }
    assertEquals(emptyList<Int>(), FoodHub.prefs.getSavedPointIds())
  }

  @Test
  fun nearbyPointsAreShownWithoutThePointAndOpenTheirDetail() {
    val detail = open()
    // The nearby list may fill later than the detail, and it must leave out point 2 itself.
    FoodHub.waitFor { detail.nearbyAdapter.points.isNotEmpty() }
    assertTrue(detail.nearbyAdapter.points.none { it.id == 2 })
    val other = detail.nearbyAdapter.points.first()
    FoodHub.tap(detail.binding.nearby.recyclerNearby, 0)
    val next = FoodHub.shown<NorneVoFragment>()
    // Tapping the first nearby row shows another NorneVoFragment; the test waits until its title
    // is the tapped point's name.
    FoodHub.waitFor { next.binding.infoBinding.titleView.titleText.text.toString() == other.translation.name }
  }
}
