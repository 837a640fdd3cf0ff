/*
 * Shows the recommended-point view only while selectedCategory holds a point, and fills it from
 * that point.
 */
package app.home.flows

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.home.HomeFragment

internal class PointCollector(private val fragment: HomeFragment) : FlowCollector<Point?> {
    override suspend fun emit(value: Point?) {
        fragment.getBinding().recommendedPoint.apply {
            // A null value hides the view entirely with GONE.
            visibility = if (value != null) View.VISIBLE else View.GONE
        }
        // setPoint runs only for non-null values, so a hidden view keeps its last point.
        value?.let { point ->
            fragment.getBinding().recommendedPoint.setPoint(point)
        }
    }
}
