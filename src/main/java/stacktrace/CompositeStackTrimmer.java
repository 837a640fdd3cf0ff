package stacktrace;

/**
 * A composite {@link StackTrimmer}.
 *
 * <p>This class tries its list of {@link StackTrimmer}s in order, each on the original stack, until
 * the result is no longer larger than 1024 elements. If the result is still too large afterwards, a
 * {@link HeadTailStackTrimmer} is used as a fallback.
 */
public final class CompositeStackTrimmer implements StackTrimmer {
    public final StackTrimmer[] trimmers;

    public final HeadTailStackTrimmer fallbackTrimmer;

    public CompositeStackTrimmer(StackTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new HeadTailStackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stacktraceStack) {
        // Stacks of 1024 elements or fewer are returned as the same array, and no trimmer is run.
        if (stacktraceStack.length <= 1024) {
            return stacktraceStack;
        }
        StackTraceElement[] current = stacktraceStack;
        for (StackTrimmer stackTrimmer : this.trimmers) {
            if (current.length <= 1024) break;
            // Each trimmer gets the original stack, not the previous result, so trimmers never
            // compound. The first result of 1024 or fewer elements ends the loop.
            current = stackTrimmer.trim(stacktraceStack);
        }

        // use head-tail trimmer as a fallback in case the result is still too big.
        return current.length > 1024 ? this.fallbackTrimmer.trim(current) : current;
    }
}
