/*
 * Collects the view model's point flow and skips nulls, so PointBindingCollector only ever binds a
 * real Point.
 */
package app.nornevo

import kotlinx.coroutines.flow.filterNotNull
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object PointCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.viewModel.point.filterNotNull().collect(PointBindingCollector(fragment))
    }
}
