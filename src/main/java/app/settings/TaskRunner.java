package app.settings;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * Transport runtime's WorkInitializer: on start, reschedules the upload of every context that still
 * has stored events.
 */
public final class TaskRunner {
  public final Executor executor;
  public final EventStore store;
  public final WorkScheduler scheduler;
  public final SynchronizationGuard guard;

  public TaskRunner(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
    this.executor = executor;
    this.store = store;
    this.scheduler = scheduler;
    this.guard = guard;
  }

  /** Schedules one upload attempt for each context with pending events, inside the guard. */
  public void scheduleActiveContexts() {
    guard.runCriticalSection(() -> {
      for (TransportContext context : store.loadActiveContexts()) {
        scheduler.schedule(context, 1);
      }
      return null;
    });
  }
}
