package app.channel;

/** kotlinx-coroutines 1.6's channel Closed token under its shrunk name: u is the close cause. */
public final class i_2<E> {
   public final Throwable u;

   public i_2(Throwable closeCause) {
      this.u = closeCause;
   }
}
