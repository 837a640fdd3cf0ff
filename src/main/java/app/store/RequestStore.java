package app.store;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/** Transport runtime's BackendRegistry: the upload backend for a backend name. */
public interface RequestStore extends BackendRegistry {
}
