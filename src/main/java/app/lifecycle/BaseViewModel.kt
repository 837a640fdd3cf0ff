package app.lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** Base of the screens' view models: a loading flag and a channel of alert messages (string ids). */
open class BaseViewModel : ViewModel() {
    @JvmField
    val isLoading = MutableStateFlow(false)

    @JvmField
    val alertDisplay = AlertChannel()

    /** Each alert message (a string resource id), delivered once. */
    val alerts: Flow<Int> = alertDisplay.receiveAsFlow()
}

/** Alert messages as string resource ids, buffered until the screen collects them. */
class AlertChannel {
    private val channel = Channel<Int>(Channel.BUFFERED)

    suspend fun send(messageRes: Int) = channel.send(messageRes)

    fun show(messageRes: Int) {
        channel.trySend(messageRes)
    }

    fun receiveAsFlow(): Flow<Int> = channel.receiveAsFlow()
}
