/*
 * JUnit checks of CompositeStackTrimmer and ThrowableInfo on made-up stacks; frames(n) builds n
 * distinct frames, so assertSame can tell which original frame lands where.
 */
package stacktrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StackTrimmerTest {
    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return frames;
    }

    @Test
    public void longStackKeepsHeadAndTail() {
        StackTraceElement[] stack = frames(2000);
        StackTraceElement[] trimmed = new CompositeStackTrimmer().trim(stack);
        // Of 2000 frames, 1024 are kept: the first 512 (0 to 511) and the last 512 (1488 to 1999),
        // so trimmed[512] is stack[1488].
        assertEquals(1024, trimmed.length);
        assertSame(stack[511], trimmed[511]);
        assertSame(stack[2000 - 512], trimmed[512]);
        assertSame(stack[1999], trimmed[1023]);
    }

    @Test
    public void shortStackIsReturnedAsIs() {
        StackTraceElement[] stack = frames(10);
        // A stack under the limit comes back as the same array, not a copy.
        assertSame(stack, new CompositeStackTrimmer(new HeadTailStackTrimmer()).trim(stack));
    }

    @Test
    public void throwableChainIsKeptWithEachLevelTrimmed() {
        IllegalStateException cause = new IllegalStateException("root");
        cause.setStackTrace(frames(2000));
        RuntimeException top = new RuntimeException("top", cause);
        ThrowableInfo info = new ThrowableInfo(top, new CompositeStackTrimmer());
        assertEquals("top", info.message);
        assertEquals("java.lang.IllegalStateException", info.cause.className);
        // The cause keeps its class name and is trimmed to the same 1024 frames; the chain ends
        // there with a null cause.
        assertEquals(1024, info.cause.stackTrace.length);
        assertNull(info.cause.cause);
    }
}
