package app.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/** Crashlytics' BreadcrumbHandler under its shrunk name. */
public interface a_2 extends BreadcrumbHandler {
}
