/*
 * Extends a pending send with a handler for elements that never reach a receiver. When the send is
 * removed, the handler gets the element, and any exception it raises is reported through the
 * coroutine exception handler of the sender's context.
 */
package app.channel;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredSendElement<E> extends SendElement<E> {
   /**
    * Called with the element when it is dropped; its Unit result is ignored.
    */
   public final Function1<E, Unit> onUndeliveredElement;

   public UndeliveredSendElement(Object element, CancellableContinuation<Unit> continuation, Function1 onUndeliveredElement) {
      super(element, continuation);
      this.onUndeliveredElement = onUndeliveredElement;
   }

   @Override
   public final boolean remove() {
      // undeliveredElement() runs only when super.remove() returns true; a false result skips the
      // undelivered handler.
      if (!super.remove()) {
         return false;
      } else {
         this.undeliveredElement();
         return true;
      }
   }

   @Override
   public final void undeliveredElement() {
      final Function1 handler = this.onUndeliveredElement;
      final Object element = this.element;
      // The context comes from the sender's continuation, so handler failures are reported where
      // the send was made.
      final CoroutineContext context = this.continuation.getContext();
      // Any exception from the handler goes to handleCoroutineException with the
      // sender's context, not thrown here.
      final UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, (UndeliveredElementException)null);
      if (exception != null) {
         CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
      }

   }
}
