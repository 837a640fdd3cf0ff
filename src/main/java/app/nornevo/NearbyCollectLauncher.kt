/*
 * Collects the view model's nearbyPoints flow into a NearbyCollector bound to the fragment.
 */
package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object NearbyCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.viewModel.nearbyPoints.collect(NearbyCollector(fragment))
    }
}
