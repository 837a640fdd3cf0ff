package app.home.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.calnezo.foodhub.ui.home.HomeFragment

internal suspend fun onViewCreatedCollector(fragment: HomeFragment) {
    // Collectors run only while the fragment is STARTED; they are cancelled on stop and launched
    // again on the next start.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launchCollectors(fragment)
    }
}
