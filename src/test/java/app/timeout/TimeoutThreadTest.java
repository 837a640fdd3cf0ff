/*
 * Checks that TimeoutThread calls its target once and sets timedOut when its latch is not counted
 * down in time, and does neither when the latch is released first. It also checks that
 * SuppressedExceptionAdder attaches the second exception to the first as its one suppressed
 * exception.
 */
package app.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.throwable.SuppressedExceptionAdder;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class TimeoutThreadTest {
    @Test
    public void cancelsOnlyWhenTheLatchIsNotReleasedInTime() throws Exception {
        AtomicInteger cancels = new AtomicInteger();
        Cancelable target = cancels::incrementAndGet;

        // join is called without start, so building the thread is what starts its wait; the short
        // timeout lets it expire before anything counts the latch down.
        TimeoutThread late = new TimeoutThread(target, 50);
        late.join();
        assertTrue(late.timedOut);
        assertEquals(1, cancels.get());

        TimeoutThread released = new TimeoutThread(target, 5_000);
        // Counting down right away, well inside the long timeout, ends the wait as released rather
        // than timed out.
        released.latch.countDown();
        released.join();
        assertFalse(released.timedOut);
        // The same target is shared by both threads, so the count stays at 1 from the first case
        // only if the released thread did not cancel.
        assertEquals(1, cancels.get());
    }

    @Test
    public void addSuppressedAttachesTheException() {
        IllegalStateException cause = new IllegalStateException("main");
        IllegalArgumentException other = new IllegalArgumentException("other");
        new SuppressedExceptionAdder().addSuppressed(cause, other);
        assertEquals(1, cause.getSuppressed().length);
        assertEquals(other, cause.getSuppressed()[0]);
    }
}
