package app.core;

import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.ExecutorService;

/** Crashlytics' background executor, a single named daemon thread. */
public final class Dispatchers {
  public static final ExecutorService background =
      ExecutorUtils.buildSingleThreadExecutorService("Crashlytics Exception Handler");

  private Dispatchers() {
  }
}
