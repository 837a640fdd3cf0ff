/*
 * Collects the view model's dishTypesLoaded flow and drops every value through BooleanCollector's
 * empty emit.
 */
package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object BooleanCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.viewModel.dishTypesLoaded.collect(BooleanCollector)
    }
}
