package app.settings;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.concurrent.Executor;

import app.http.HttpClient;
import app.persistence.CacheHandle;

/**
 * Transport runtime's WorkInitializer: on start, reschedules the upload of every context that still
 * has stored events.
 */
public final class TaskRunner {
  public final Executor executor;
  public final CacheHandle store;
  public final SettingsStore scheduler;
  public final HttpClient guard;

  public TaskRunner(Executor executor, CacheHandle store, SettingsStore scheduler, HttpClient guard) {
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
