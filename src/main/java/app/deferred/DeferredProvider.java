package app.deferred;

import com.google.firebase.inject.Deferred;

/** Firebase's Deferred: a value that may become available later. */
public interface DeferredProvider<T> extends Deferred<T> {
}
