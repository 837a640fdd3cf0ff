package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object SelectedPageCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        // Each emitted page number triggers navigation.
        fragment.viewModel.mutableDishType.collect(SelectedPageCollector(fragment))
    }
}
