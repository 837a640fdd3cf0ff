package stacktrace;

/**
 * A simple {@link StackTrimmer} that keeps the head and the tail of the given
 * {@link StackTraceElement}s.
 *
 * <p>{@link CompositeStackTrimmer} uses this implementation as its fallback.
 */
public final class HeadTailStackTrimmer implements StackTrimmer {
  public final int maxSize;

  public HeadTailStackTrimmer() {
    maxSize = 1024;
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stacktraceStack) {
    int maxSize = this.maxSize;
    // A stack within maxSize is returned as the same array, not copied.
    if (stacktraceStack.length <= maxSize) return stacktraceStack;
    // With maxSize 1024, tail and head are 512 each. An odd maxSize gives head the extra element:
    // 1025 gives head 513 and tail 512.
    int tail = maxSize / 2;
    int head = maxSize - tail;
    StackTraceElement[] result = new StackTraceElement[maxSize];
    System.arraycopy(stacktraceStack, /* srcPos */ 0, result, /* destPos */ 0, /* length */ head);
    System.arraycopy(
        stacktraceStack,
        /* srcPos */ stacktraceStack.length - tail,
        result,
        /* destPos */ head,
        /* length */ tail);
    return result;
  }
}
