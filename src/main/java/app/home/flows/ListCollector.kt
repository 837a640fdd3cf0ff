/*
 * Replaces the point adapter's points with each list from featuredPoints and asks the adapter to
 * redraw.
 */
package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.home.HomeFragment

internal class ListCollector(private val fragment: HomeFragment) : FlowCollector<List<Point>> {
    override suspend fun emit(value: List<Point>) {
        fragment.pointAdapter.apply {
            points = value
            refresh()
        }
    }
}
