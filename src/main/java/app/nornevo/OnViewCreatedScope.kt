/*
 * Starts one child coroutine per flow in the given scope, so the six collectors run side by side
 * and a suspended one never blocks the others. It returns as soon as all six are launched, and
 * cancelling the scope stops them together.
 */
package app.nornevo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object OnViewCreatedScope {
    internal fun invokeSuspend(scope: CoroutineScope, fragment: NorneVoFragment) {
        scope.launch { PointCollectLauncher.invokeSuspend(fragment) }
        scope.launch { DishTypesCollectLauncher.invokeSuspend(fragment) }
        scope.launch { DishListCollectLauncher.invokeSuspend(fragment) }
        scope.launch { NearbyCollectLauncher.invokeSuspend(fragment) }
        scope.launch { SelectedPageCollectLauncher.invokeSuspend(fragment) }
        scope.launch { BooleanCollectLauncher.invokeSuspend(fragment) }
    }
}
