package app.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/** Crashlytics' BreadcrumbSource, whose registerBreadcrumbHandler is shrunk to c. */
public interface b_2 extends BreadcrumbSource {
  void c(a_2 handler);

  @Override
  default void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    c(handler instanceof a_2 ? (a_2) handler : handler::handleBreadcrumb);
  }
}
