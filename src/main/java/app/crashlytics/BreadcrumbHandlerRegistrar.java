package app.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/** A breadcrumb source that cannot register a handler and only logs this at debug level. */
public final class BreadcrumbHandlerRegistrar implements BreadcrumbSource {
  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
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
