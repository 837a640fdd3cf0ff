@file:Suppress("ClassName")

package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ReceiveChannel

/** A channel as a flow (receiveAsFlow, or consumeAsFlow when consume is true), under its shrunk name. */
class b_2<T>(channel: ReceiveChannel<T>, consume: Boolean) :
    Flow<T> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
