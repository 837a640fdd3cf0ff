/*
 * Lazy value computed at most once under a lock. getValue reads the volatile value without
 * locking. Only while it still holds the uninitialized marker does it lock, check again and run
 * the initializer, so threads that arrive during initialization wait and then return the stored
 * result.
 */
package lang;

import function.Function0;

import intrinsics.NullChecks;

import java.io.Serializable;

import kotlin.Lazy;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public  Function0<? extends T> initializer;
    public final  Object lock;
    public volatile  Object value;

    public SynchronizedLazy(Function0<? extends T> function0) {
        this.initializer = function0;
        this.value = UninitializedValue.INSTANCE;
        // The lock is this object, so code elsewhere that synchronizes on the instance contends
        // with initialization.
        this.lock = this;
    }

    @Override
    public final  T getValue() {
        T result;
        T current = (T) this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            result = (T) this.value;
            if (result == uninitialized) {
                Function0<? extends T> function0 = this.initializer;
                NullChecks.checkNotNull(function0);
                // If the initializer throws, value stays uninitialized and the initializer is
                // kept, so the next getValue runs it again.
                result = function0.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public final  String toString() {
        return (this.value != UninitializedValue.INSTANCE ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
