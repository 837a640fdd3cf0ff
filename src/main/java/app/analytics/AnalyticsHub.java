package app.analytics;

import java.util.ArrayList;

import app.analytics.api.AnalyticsApi;
import app.analytics.sink.EventSink;
import app.buffer.BufferedEventSink;
import app.crashlytics.BreadcrumbHandler;
import app.crashlytics.BreadcrumbHandlerRegistrar;
import app.deferred.DeferredProvider;
import app.di.DeferredRegistry;
import app.di.ValueHolder;

public final class AnalyticsHub {

  public volatile BreadcrumbHandler publisher;
  public final ArrayList pendingCallbacks;
  public volatile EventSink eventSink;


  /**
   * Until replaced, breadcrumbs go to the registrar and events to an in-memory buffer. The fields
   * are volatile so a replacement made on another thread is seen.
   */
  public AnalyticsHub(DeferredProvider<AnalyticsApi> deferredApi) {
    final BreadcrumbHandlerRegistrar registrar = new BreadcrumbHandlerRegistrar();
    final BufferedEventSink buffer = new BufferedEventSink(0);

    this.publisher = registrar;
    this.pendingCallbacks = new ArrayList();
    this.eventSink = buffer;

    ((DeferredRegistry) deferredApi).register(new ValueHolder(this));
  }
}
