package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Crashlytics' Utils.callTask body: runs the action on the executor's thread and hands its task's
 * outcome to the completion source.
 */
public final class SubmitRunnable implements Runnable {
  public final Callable<Task<Void>> action;
  public final TaskCompletionSource<Void> completion;

  public SubmitRunnable(Callable<Task<Void>> action, TaskCompletionSource<Void> completion) {
    this.action = action;
    this.completion = completion;
  }

  @Override
  public void run() {
    try {
      action.call().continueWith(task -> {
        if (task.isSuccessful()) {
          completion.setResult(task.getResult());
        } else {
          completion.setException(task.getException());
        }
        return null;
      });
    } catch (Exception e) {
      completion.setException(e);
    }
  }
}
