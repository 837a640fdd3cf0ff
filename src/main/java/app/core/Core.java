package app.core;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.config.SettingsData;

/**
 * The part of Crashlytics' CrashlyticsCore that deferred init uses: the background worker executor
 * and the background initialization it runs there.
 */
public abstract class Core {
  public final Executor executor;

  public Core(Executor executor) {
    this.executor = executor;
  }

  public abstract Task<Void> doBackgroundInitialization(SettingsData settings);
}
