/*
 * Checks lazy holders, int ranges, Result and the default random source. Each of the three Lazy
 * modes runs the shared initializer exactly once and then reports itself initialized. Before that
 * its string is a placeholder, and after it the string is the value. IntRange and its iterator
 * cover both bounds, Result.exceptionOrNull gives only a Failure's exception, and
 * ThreadLocalRandomAdapter keeps one Random per thread.
 */
package lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import function.Function0;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import org.junit.Test;
import random.BaseRandom;
import random.ThreadLocalRandomAdapter;
import range.IntRange;
import range.IntRangeIterator;

public class StdlibCopiesTest {
    @Test
    public void eachLazyModeComputesItsValueOnce() {
        AtomicInteger calls = new AtomicInteger();
        // Each call yields a new string ("v1", "v2", ...), so assertSame on two reads shows that
        // the value is stored, not recomputed.
        Function0<String> init = () -> "v" + calls.incrementAndGet();
        List<Lazy<String>> lazies = Arrays.asList(
                new SafeLazy<>(init), new SynchronizedLazy<>(init), new UnsafeLazy<>(init));
        for (Lazy<String> lazy : lazies) {
            // The initializer is shared by all three lazies, so each one is measured against the
            // count before it ran.
            int before = calls.get();
            assertFalse(lazy.isInitialized());
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            String first = lazy.getValue();
            assertSame(first, lazy.getValue());
            assertEquals(before + 1, calls.get());
            assertTrue(lazy.isInitialized());
            assertEquals(first, lazy.toString());
        }
    }

    @Test
    public void intRangeIteratesItsBoundsAndEmptyRangesAreEqual() {
        List<Integer> seen = new ArrayList<>();
        for (int i : new IntRange(3, 6)) seen.add(i);
        assertEquals(Arrays.asList(3, 4, 5, 6), seen);
        assertFalse(new IntRange(5, 1).iterator().hasNext());
        // An inverted range has no elements and equals EMPTY whatever its bounds.
        assertEquals(IntRange.EMPTY, new IntRange(5, 1));
        assertEquals("3..6", new IntRange(3, 6).toString());
        // From 6 down to 0 in steps of -3 gives 6, 3 and 0, so the last bound is reached exactly
        // and is included.
        IntRangeIterator down = new IntRangeIterator(6, 0, -3);
        assertEquals(6, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(0, down.nextInt());
        assertFalse(down.hasNext());
    }

    @Test
    public void resultGivesTheFailuresException() {
        IllegalStateException error = new IllegalStateException("x");
        assertSame(error, Result.exceptionOrNull(new Result.Failure(error)));
        assertNull(Result.exceptionOrNull("ok"));
    }

    @Test
    public void defaultRandomUsesOneGeneratorPerThread() throws Exception {
        BaseRandom.DEFAULT.nextInt();
        ThreadLocalRandomAdapter adapter = new ThreadLocalRandomAdapter();
        Random mine = adapter.getImpl();
        assertSame(mine, adapter.getImpl());
        Random[] other = new Random[1];
        // The array lets the lambda hand its result back; join makes the write visible before the
        // comparison.
        Thread thread = new Thread(() -> other[0] = adapter.getImpl());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
