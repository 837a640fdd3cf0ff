/*
 * Lazy value that may run its initializer on several threads at once but publishes only one
 * result. getValue returns the stored value if one is set. Otherwise it runs the initializer and
 * tries to swap the result in with compare-and-set through UPDATER; a thread that loses the race
 * returns the winner's value instead of its own.
 */
package lang;

import function.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    /**
     * One shared updater for all instances; compareAndSet succeeds only while s still holds the
     * uninitialized marker.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "s");
    public volatile  Function0<? extends T> initializer;
    // Updated through UPDATER, which finds it by name
    public volatile  Object s;

    public SafeLazy(Function0<? extends T> function0) {
        this.initializer = function0;
        this.s = UninitializedValue.INSTANCE;
    }

    @Override
    public final  T getValue() {
        T current = (T) this.s;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        // A null initializer means another thread already stored a value and cleared it, so the
        // final return reads that value.
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T invoke = function0.invoke();
            AtomicReferenceFieldUpdater<SafeLazy, Object> atomicReferenceFieldUpdater = UPDATER;
            // Publish the computed value unless another thread already did
            while (!atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, invoke)) {
                if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    return (T) this.s;
                }
            }
            // Cleared only after the value is published, so the initializer and what it captures
            // can be collected.
            this.initializer = null;
            return invoke;
        }
        return (T) this.s;
    }

    @Override
    public final boolean isInitialized() {
        return this.s != UninitializedValue.INSTANCE;
    }

    public final  String toString() {
        // getValue runs only when a value is already stored, so printing never starts
        // initialization.
        return (this.s != UninitializedValue.INSTANCE ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
