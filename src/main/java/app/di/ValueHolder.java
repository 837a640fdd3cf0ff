package app.di;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsHub;
import app.analytics.AnalyticsListener;

/**
 * Two lambdas merged into one class. As a component factory it returns the held value. As the
 * handler of the deferred analytics connector (held value: an {@link AnalyticsHub}) it subscribes
 * an {@link AnalyticsListener} under origin "clx" and, once subscribed, replaces the hub's
 * breadcrumb source and event logger with the connected ones; breadcrumb handlers the hub holds in
 * pendingCallbacks are registered with the new source.
 */
public final class ValueHolder implements ComponentFactory<Object>, Deferred.DeferredHandler {
  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  @Override
  public Object create(ComponentContainer container) {
    return value;
  }

  @Override
  public void handle(Provider provider) {
    AnalyticsHub hub = (AnalyticsHub) value;
    AnalyticsConnector connector = (AnalyticsConnector) provider.get();
    AnalyticsListener listener = new AnalyticsListener();
    AnalyticsConnector.AnalyticsConnectorHandle handle =
        connector.registerAnalyticsConnectorListener("clx", listener);
    if (handle == null) {
      handle = connector.registerAnalyticsConnectorListener("crash", listener);
    }
    if (handle == null) {
      return;
    }
    BreadcrumbAnalyticsEventReceiver breadcrumbs = new BreadcrumbAnalyticsEventReceiver();
    BlockingAnalyticsEventLogger logger =
        new BlockingAnalyticsEventLogger(
            new CrashlyticsOriginAnalyticsEventLogger(connector), 500, TimeUnit.MILLISECONDS);
    synchronized (hub) {
      for (Object pending : hub.pendingCallbacks) {
        breadcrumbs.registerBreadcrumbHandler((BreadcrumbHandler) pending);
      }
      listener.fallbackSink = breadcrumbs::onEvent;
      listener.crashlyticsSink = logger::onEvent;
      hub.publisher = breadcrumbs;
      hub.eventSink = logger;
    }
  }
}
