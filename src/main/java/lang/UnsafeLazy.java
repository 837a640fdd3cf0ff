/*
 * Lazy value with no locking, for use from a single thread: the first getValue runs the
 * initializer, stores the result and drops the initializer.
 */
package lang;

import function.Function0;

import intrinsics.NullChecks;

import java.io.Serializable;

import kotlin.Lazy;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public  Function0<? extends T> initializer;
    public  Object value;

    public UnsafeLazy(Function0<? extends T> function0) {
        this.initializer = function0;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final  T getValue() {
        // Nothing orders calls from different threads, so two threads can each run the
        // initializer. If it throws, the marker stays and the next call retries.
        if (this.value == UninitializedValue.INSTANCE) {
            Function0<? extends T> function0 = this.initializer;
            NullChecks.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public final  String toString() {
        return (this.value != UninitializedValue.INSTANCE ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
