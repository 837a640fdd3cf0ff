/*
 * Captures a throwable's localized message, class name and stack as cut by the given trimmer, then
 * wraps each cause the same way, recursing until getCause returns null.
 */
package stacktrace;

/**
 * A recursive class for storing a throwable together with its causes.
 */
public final class ThrowableInfo {
  public final String message;

  public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTrimmer stackTrimmer) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = stackTrimmer.trim(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    this.cause = cause != null ? new ThrowableInfo(cause, stackTrimmer) : null;
  }
}
