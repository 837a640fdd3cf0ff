/*
 * Runs the fragment's flow collectors while it is at least STARTED. repeatOnLifecycle cancels them
 * below STARTED and starts them again when the fragment returns to STARTED.
 */
package app.nornevo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment

internal object OnViewCreatedCoroutine {
    internal suspend fun invokeSuspend(fragment: NorneVoFragment) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { OnViewCreatedScope.invokeSuspend(this, fragment) }
    }
}
