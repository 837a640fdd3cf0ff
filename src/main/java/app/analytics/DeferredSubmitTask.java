/*
 * When built with enabled true, call() makes a SubmitAction from the core and settings. It pairs
 * that action with a new TaskCompletionSource and runs it on the core's executor. It returns null
 * in both cases and does not wait for the submission to run or finish.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.config.SettingsData;
import app.core.Core;
import app.core.Dispatchers;
import app.core.SubmitAction;
import app.core.SubmitRunnable;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredSubmitTask implements Callable {

  public final boolean enabled;
  public final Core core;
  public final SettingsData settings;

  public DeferredSubmitTask(boolean enabled, Core core, SettingsData settings) {
    this.enabled = enabled;
    this.core = core;
    this.settings = settings;
  }

  @Override
  public final Object call() {
    if (this.enabled) {
      Core core = this.core;
      SubmitAction action = new SubmitAction(core, this.settings);
      ExecutorService background = Dispatchers.background;
      TaskCompletionSource completion = new TaskCompletionSource<>();
      core.executor.execute(new SubmitRunnable(action, completion));
    }
    return null;
  }
}
