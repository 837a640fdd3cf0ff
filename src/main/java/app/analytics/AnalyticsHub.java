package app.analytics;

import java.util.ArrayList;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import app.crashlytics.BreadcrumbHandlerRegistrar;
import com.google.firebase.inject.Deferred;
import app.di.ValueHolder;

public final class AnalyticsHub {

  public volatile BreadcrumbSource publisher;
  public final ArrayList pendingCallbacks;
  public volatile AnalyticsEventLogger eventSink;


  /**
   * Until replaced, breadcrumbs go to the registrar and events to a logger that drops them. The fields
   * are volatile so a replacement made on another thread is seen.
   */
  public AnalyticsHub(Deferred<AnalyticsConnector> deferredApi) {
    final BreadcrumbHandlerRegistrar registrar = new BreadcrumbHandlerRegistrar();
    final UnavailableAnalyticsEventLogger buffer = new UnavailableAnalyticsEventLogger();

    this.publisher = registrar;
    this.pendingCallbacks = new ArrayList();
    this.eventSink = buffer;

    deferredApi.whenAvailable(new ValueHolder(this));
  }
}
