/*
 * Collects the view model's dishes flow into a DishListCollector bound to the fragment.
 */
package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object DishListCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.viewModel.dishes.collect(DishListCollector(fragment))
    }
}
