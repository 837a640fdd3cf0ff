package app.channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public class SendElement<E> extends r_2 {
   public final E u;
   public final CancellableContinuation<Unit> v;

   public SendElement(Object element, CancellableContinuation<Unit> continuation) {
      super();
      this.u = (E)element;
      this.v = continuation;
   }

   @Override
   public final E P() {
      return this.u;
   }

   @Override
   public final void O() {
      this.v.completeResume(CancellableContinuationImplKt.RESUME_TOKEN);
   }

   @Override
   public final void Q(i_2<?> closed) {
      // With no recorded close cause, the sender fails with a new ClosedSendChannelException
      // instead.
      final Throwable closeCause = closed.u;
      final Throwable cause;
      if (closeCause == null) {
         cause = new ClosedSendChannelException("Channel was closed");
      } else {
         cause = closeCause;
      }

      final Object failure = ResultKt.createFailure(cause);
      this.v.resumeWith(failure);
   }

   @Override
   public final kotlinx.coroutines.internal.Symbol R(r_2.PrepareOp otherOp) {
      Unit unit = Unit.INSTANCE;
      Object desc;
      if (otherOp != null) {
         desc = otherOp.c;
      } else {
         desc = null;
      }

      // otherOp.d() runs only after v.tryResume returns non-null; a null otherOp passes a null
      // descriptor to v.tryResume.
      if (this.v.tryResume(unit, desc) == null) {
         return null;
      } else {
         if (otherOp != null) {
            otherOp.d();
         }

         return CancellableContinuationImplKt.RESUME_TOKEN;
      }
   }

   @Override
   public final String toString() {
      String className = this.getClass().getSimpleName();
      String address = DebugStringsKt.getHexAddress(this);
      // The output is the class name, then its hex address, then the element, e.g.
      // "SendElement@…(42)".
      return className + '@' + address + '(' + this.u + ')';
   }
}
