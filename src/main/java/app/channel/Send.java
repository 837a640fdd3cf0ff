package app.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/** A sender waiting in a channel's queue, with the element it offers. */
public abstract class Send extends LockFreeLinkedListNode {

   public abstract Object getPollResult();

   public abstract Symbol tryResumeSend(PrepareOp otherOp);

   public abstract void completeResumeSend();

   public abstract void resumeSendClosed(Closed<?> closed);

   public void undeliveredElement() {
   }

   /**
    * The preparation of an atomic operation on the queue: desc is its descriptor, finishPrepare
    * finishes it.
    */
   public abstract static class PrepareOp {
      public final Object desc;

      protected PrepareOp(Object desc) {
         this.desc = desc;
      }

      public abstract void finishPrepare();
   }
}
