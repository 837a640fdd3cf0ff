/*
 * Wraps one element waiting to be sent together with the sender's cancellable continuation, so a
 * receiver can take the element through getPollResult and then wake the sender. Waking takes two
 * steps: tryResumeSend claims the continuation and returns RESUME_TOKEN, then completeResumeSend
 * hands that same token to completeResume. If the channel closes instead, resumeSendClosed makes
 * the sender's send fail with the close cause.
 */
package app.channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public class SendElement<E> extends Send {
   public final E element;
   public final CancellableContinuation<Unit> continuation;

   public SendElement(Object element, CancellableContinuation<Unit> continuation) {
      super();
      this.element = (E)element;
      this.continuation = continuation;
   }

   @Override
   public final E getPollResult() {
      return this.element;
   }

   @Override
   public final void completeResumeSend() {
      this.continuation.completeResume(CancellableContinuationImplKt.RESUME_TOKEN);
   }

   @Override
   public final void resumeSendClosed(Closed<?> closed) {
      // A channel closed without a cause still fails the sender, using a generic
      // ClosedSendChannelException.
      final Throwable closeCause = closed.closeCause;
      final Throwable cause;
      if (closeCause == null) {
         cause = new ClosedSendChannelException("Channel was closed");
      } else {
         cause = closeCause;
      }

      // Wrapping the cause as a Result failure makes the suspended send throw it when resumed.
      final Object failure = ResultKt.createFailure(cause);
      this.continuation.resumeWith(failure);
   }

   @Override
   public final kotlinx.coroutines.internal.Symbol tryResumeSend(Send.PrepareOp otherOp) {
      Unit unit = Unit.INSTANCE;
      Object desc;
      if (otherOp != null) {
         desc = otherOp.desc;
      } else {
         desc = null;
      }

      // otherOp.finishPrepare() runs only after continuation.tryResume returns non-null; a null otherOp
      // passes a null descriptor to continuation.tryResume.
      if (this.continuation.tryResume(unit, desc) == null) {
         // A null result means the continuation is already resumed or cancelled, so this sender
         // can't be claimed.
         return null;
      } else {
         if (otherOp != null) {
            otherOp.finishPrepare();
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
      return className + '@' + address + '(' + this.element + ')';
   }
}
