package app.network;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.concurrent.Executor;

import app.http.HttpClient;
import app.persistence.CacheHandle;
import app.settings.SettingsStore;
import app.store.RequestStore;

/** Transport runtime's DefaultScheduler over this graph's parts. */
public final class DefaultNetworkClient extends DefaultScheduler implements NetworkClient {
  public DefaultNetworkClient(Executor executor, RequestStore backends, SettingsStore workScheduler,
      CacheHandle eventStore, HttpClient guard) {
    super(executor, backends, workScheduler, eventStore, guard);
  }
}
