package app.crashlytics;

import android.util.Log;

import app.crashlytics.a_2;
import app.crashlytics.b_2;

/** A breadcrumb source that cannot register a handler and only logs this at debug level. */
public final class BreadcrumbHandlerRegistrar implements b_2 {
  @Override
  public void c(a_2 handler) {
    // Nothing is logged unless the FirebaseCrashlytics tag allows debug output. The handler is
    // never stored.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d(
          "FirebaseCrashlytics",
          "Could not register handler for breadcrumbs events.",
          null);
    }
  }
}
