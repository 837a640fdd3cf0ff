/*
 * Collects the view model's filter flow and rebuilds the dish type tabs for each emitted set.
 */
package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object DishTypesCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.viewModel.filter.collect(DishTypesCollector(fragment))
    }
}
