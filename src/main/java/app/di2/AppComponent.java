/*
 * Holds the app's two caches, network client and preferences, and keeps one process-wide AppGraph.
 * Instances come from that graph's appComponentProvider. initialize must run before getComponent,
 * which throws IllegalStateException otherwise.
 */
package app.di2;

import android.content.Context;

import app.cache.CacheStore;
import app.network.NetworkClient;
import app.settings.Preferences;
import app.settings.TaskRunner;

public final class AppComponent implements ComponentApi {

  public static volatile AppGraph sharedGraph;

  public final CacheStore primaryCache;
  public final CacheStore secondaryCache;

  public final NetworkClient networkClient;
  public final Preferences preferences;

  public AppComponent(CacheStore primaryStore,
      CacheStore secondaryStore,
      NetworkClient networkClient,
      Preferences preferences,
      TaskRunner handler) {

    this.primaryCache = primaryStore;
    this.secondaryCache = secondaryStore;
    this.networkClient = networkClient;

    this.preferences = preferences;

    // The constructor queues scheduleActiveContexts on the runner's executor instead of running it
    // inline, so it may still be pending when the constructor returns.
    handler.executor.execute(handler::scheduleActiveContexts);
  }

  public static AppComponent getComponent() {
    AppGraph graph = sharedGraph;
    if (graph == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return graph.appComponentProvider.get();
  }

  public static void initialize(Context context) {
    if (sharedGraph == null) {
      synchronized (AppComponent.class) {
        // The second null check, made under the class lock, stops two racing callers from each
        // building a graph; the volatile field makes the stored graph visible to other threads.
        if (sharedGraph == null) {
          sharedGraph = new AppGraph(context);
        }
      }
    }
  }
}
