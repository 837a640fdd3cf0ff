package app.core;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import app.config.SettingsData;

/** Crashlytics' init lambda: runs the core's background initialization with the given settings. */
public final class SubmitAction implements Callable<Task<Void>> {
  public final Core core;
  public final SettingsData settings;

  public SubmitAction(Core core, SettingsData settings) {
    this.core = core;
    this.settings = settings;
  }

  @Override
  public Task<Void> call() {
    return core.doBackgroundInitialization(settings);
  }
}
