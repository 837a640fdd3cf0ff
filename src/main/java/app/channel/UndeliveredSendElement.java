package app.channel;

import app.util.ViewFinder;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredSendElement<E> extends SendElement<E> {
   public final Function1<E, Unit> onUndeliveredElement;

   public UndeliveredSendElement(Object element, c8.h_2 continuation, Function1 onUndeliveredElement) {
      super(element, continuation);
      this.onUndeliveredElement = onUndeliveredElement;
   }

   @Override
   public final boolean K() {
      // S() runs only when super.K() returns true; a false result skips the undelivered handler.
      if (!super.K()) {
         return false;
      } else {
         this.S();
         return true;
      }
   }

   @Override
   public final void S() {
      final Function1 handler = this.onUndeliveredElement;
      final Object element = this.u;
      final CoroutineContext context = this.v.b();
      // Any exception from the handler goes to ViewFinder.handleCoroutineException with the
      // sender's context, not thrown here.
      final UndeliveredElementException exception = androidx.activity.m.g(handler, element, (UndeliveredElementException)null);
      if (exception != null) {
         ViewFinder.handleCoroutineException(context, exception);
      }

   }
}
