/*
 * Adapts the transport runtime's DefaultScheduler to the NetworkClient type and adds no behaviour
 * of its own; each collaborator goes straight to the superclass.
 */
package app.network;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/** Transport runtime's DefaultScheduler over this graph's parts. */
public final class DefaultNetworkClient extends DefaultScheduler implements NetworkClient {
  /**
   * MemoryEventStore implements both EventStore and SynchronizationGuard, so one instance can fill
   * both of those parameters.
   */
  public DefaultNetworkClient(Executor executor, BackendRegistry backends, WorkScheduler workScheduler,
      EventStore eventStore, SynchronizationGuard guard) {
    super(executor, backends, workScheduler, eventStore, guard);
  }
}
