/*
 * Result helpers where the outcome is a plain Object. A failure is wrapped in Failure, which
 * requires a non-null exception. exceptionOrNull returns that exception, or null for any object
 * that is not a Failure, including null itself.
 */
package lang;

import intrinsics.NullChecks;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    /**
     * Two failures are equal when their exceptions are equal by equals, and the hash is the
     * exception's own.
     */
    public static final class Failure implements Serializable {
        public final  Throwable exception;

        public Failure(Throwable exception) {
            NullChecks.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public final  boolean equals(Object other) {
            return (other instanceof Failure) && NullChecks.areEqual(this.exception, ((Failure) other).exception);
        }

        public final  int hashCode() {
            return this.exception.hashCode();
        }

        public final  String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
