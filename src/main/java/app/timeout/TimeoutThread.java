/*
 * Waits on a one-count latch for up to timeoutMillis. If the wait times out or is interrupted, it
 * cancels a weakly held Cancelable and records that in timedOut. Counting the latch down before
 * the deadline prevents any cancellation. The thread starts itself in the constructor, so the
 * countdown begins at construction.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Cancels the target when the latch is not released in time or the wait is interrupted. */
public final class TimeoutThread extends Thread {
   /**
    * If the target has been garbage collected, nothing is cancelled and timedOut stays false.
    */
   public final WeakReference<Cancelable> reference;
   public final long timeoutMillis;
   public final CountDownLatch latch;
   public boolean timedOut;

   @Override
   public final void run() {
      Object target;
      try {
         if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
            target = this.reference.get();
            if (target != null) {
               ((Cancelable)target).cancel();
               this.timedOut = true;
            }
         }
      } catch (InterruptedException e) {
         target = this.reference.get();
         if (target != null) {
            ((Cancelable)target).cancel();
            this.timedOut = true;
         }
      }

   }

   public TimeoutThread(Cancelable cancelable, long timeoutMillis) {
      this.reference = new WeakReference<>(cancelable);
      this.timeoutMillis = timeoutMillis;
      this.latch = new CountDownLatch(1);
      this.timedOut = false;
      this.start();
   }
}
