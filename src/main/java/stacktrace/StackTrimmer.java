package stacktrace;

/**
 * An interface used for trimming a stacktrace.
 *
 * <p>A {@link CompositeStackTrimmer} is also provided to call other {@link StackTrimmer}s in
 * succession until one of them produces a small enough stack.
 */
public interface StackTrimmer {

    /**
     * May return the given array itself when nothing needs trimming.
     */
    public abstract StackTraceElement[] trim(StackTraceElement[] stack);

}
