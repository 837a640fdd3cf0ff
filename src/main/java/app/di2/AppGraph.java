/*
 * Builds the transport runtime's graph in its constructor. One executor, one store and one work
 * scheduler are each passed to every part that uses them, so all parts share them. Most parts
 * reach SwitchingProvider as suppliers rather than values. The component is assembled from them on
 * the first get of appComponentProvider and cached after that.
 */
package app.di2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.cache.CacheStore;
import app.inject.ValueProvider;
import app.persistence.MemoryEventStore;
import app.provider.ProviderFactory;
import app.settings.Preferences;
import app.settings.TaskRunner;

/**
 * The graph behind {@link AppComponent} (transport runtime's Dagger component): wall and uptime
 * clocks, one executor, the event store, the job scheduler, the scheduler, the uploader and the
 * work initializer; the component itself is made once, on the first get.
 */
public final class AppGraph extends CloseableComponent {
  public final ValueProvider<MemoryEventStore> eventStoreProvider;
  public final ValueProvider<AppComponent> appComponentProvider;

  public AppGraph(Context context) {
    // A single thread, so submitted work runs one task at a time, in the order it was submitted.
    Executor executor = Executors.newSingleThreadExecutor();
    // Each method reference implements the clock's one method: wall time here, and time since boot
    // (including deep sleep) for the uptime clock.
    CacheStore wallClock = System::currentTimeMillis;
    CacheStore uptimeClock = SystemClock::elapsedRealtime;
    MemoryEventStore store = new MemoryEventStore();
    // The lambda captures this store, so every get returns the same instance.
    eventStoreProvider = () -> store;
    // Backends are found through library manifest metadata, which this app's manifest lacks.
    BackendRegistry backends = name -> null;
    // The default config is built against the wall clock.
    JobInfoScheduler jobs =
        new JobInfoScheduler(context.getApplicationContext(), store, SchedulerConfig.getDefault(wallClock));
    // Both schedule overloads forward to the job scheduler unchanged; force is passed straight
    // through.
    WorkScheduler workScheduler = new WorkScheduler() {
      @Override
      public void schedule(TransportContext transportContext, int attemptNumber) {
        jobs.schedule(transportContext, attemptNumber);
      }

      @Override
      public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        jobs.schedule(transportContext, attemptNumber, force);
      }
    };
    // The one store fills several parameters of the Uploader, so all of those roles act on the
    // same events.
    Uploader realUploader = new Uploader(context.getApplicationContext(), backends, store, workScheduler,
        executor, store, wallClock, uptimeClock, store);
    // Only upload is handed on, as a method reference bound to this one uploader.
    Preferences uploader = realUploader::upload;
    // Bound as a factory, so nothing here is assembled until its get is called.
    ProviderFactory<Object> scheduler = new SwitchingProvider(
        () -> executor, () -> backends, () -> workScheduler, () -> store, () -> store, 1)::get;
    // The TaskRunner supplier makes a new runner each time it is called, over the same executor,
    // store and work scheduler.
    SwitchingProvider component = new SwitchingProvider(
        () -> wallClock, () -> uptimeClock, scheduler, () -> uploader,
        () -> new TaskRunner(executor, store, workScheduler, store), 0);
    appComponentProvider = new ValueProvider<AppComponent>() {
      private volatile AppComponent instance;

      @Override
      public AppComponent get() {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // component, and the second check inside the lock stops two threads from building it
        // twice.
        if (instance == null) {
          synchronized (this) {
            if (instance == null) {
              instance = (AppComponent) component.get();
            }
          }
        }
        return instance;
      }
    };
  }
}
