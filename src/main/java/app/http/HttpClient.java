package app.http;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Transport runtime's SynchronizationGuard: runs critical sections one at a time. */
public interface HttpClient extends SynchronizationGuard {
}
