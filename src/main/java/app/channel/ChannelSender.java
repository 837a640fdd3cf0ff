/*
 * Declares a suspending element send and a boolean close offer carrying a cause.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelSender<E> {
   Object send(final E element, final Continuation<? super Unit> continuation);

   boolean offerClosed(final Throwable cause);
}
