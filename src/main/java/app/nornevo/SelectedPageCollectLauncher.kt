package app.nornevo

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object SelectedPageCollectLauncher {
    suspend fun invokeSuspend(fragment: NorneVoFragment) {
        // Each alert (a string id) is shown as a message.
        fragment.viewModel.alerts.collect(SelectedPageCollector(fragment))
    }
}
