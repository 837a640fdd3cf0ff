package app.timeout;

/** What {@link TimeoutThread} cancels when its latch is not released in time. */
public interface Cancelable {
   void cancel();
}
