package app.channel;

/** The token of a closed channel: closeCause is why it was closed, or null. */
public final class Closed<E> {
   public final Throwable closeCause;

   public Closed(Throwable closeCause) {
      this.closeCause = closeCause;
   }
}
