package app.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx-coroutines 1.6's channel Send node under its shrunk name: P pollResult, R tryResumeSend,
 * O completeResumeSend, Q resumeSendClosed, K remove, S undeliveredElement.
 */
public abstract class r_2 extends LockFreeLinkedListNode {

   public abstract Object P();

   public abstract Symbol R(PrepareOp otherOp);

   public abstract void O();

   public abstract void Q(i_2<?> closed);

   /** Takes this node out of its queue; true only for the call that removed it. */
   public boolean K() {
      return remove();
   }

   public void S() {
   }

   /** The preparation of an atomic operation on the queue: c is its descriptor, d finishes it. */
   public abstract static class PrepareOp {
      public final Object c;

      protected PrepareOp(Object desc) {
         this.c = desc;
      }

      public abstract void d();
   }
}
