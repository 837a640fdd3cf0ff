package app.persistence;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Transport runtime's EventStore: the stored events waiting for upload. */
public interface CacheHandle extends EventStore {
}
