/*
 * Feeds each non-null list of nearby points into the fragment's nearby adapter. The nearby section
 * is shown only when that list is non-empty.
 */
package app.nornevo

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

class NearbyCollector(private val fragment: NorneVoFragment) : FlowCollector<List<Point>?> {
  override suspend fun emit(value: List<Point>?) {
    val it = value
    val poiFragment = this.fragment
    // A null emission leaves the section's visibility and the adapter's data exactly as they were.
    if (it != null) {
      val nearbyBinding = poiFragment.binding.nearby
      val nearbyView = nearbyBinding
      nearbyView.root.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
      val nearbyAdapter = poiFragment.nearbyAdapter
      nearbyAdapter.points = it
      nearbyAdapter.notifyDataSetChanged()
    }
  }
}
