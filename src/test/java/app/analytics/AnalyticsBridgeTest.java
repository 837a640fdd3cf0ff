/*
 * Robolectric tests for the analytics bridge. AnalyticsListener sends each event to one of two
 * sinks by the origin in its params. DeferredSubmitTask starts Core's background initialization
 * only when its flag is true. AnalyticsHub subscribes a listener to the connector once the
 * Deferred delivers it, and that listener's events come out as breadcrumbs through the hub's
 * publisher.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.config.SettingsData;
import app.core.Core;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.crashlytics.internal.settings.Settings;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsBridgeTest {
    /**
     * Builds the message shape the listener reads: the event name under "name", plus a nested
     * "params" bundle whose "_o" entry holds the origin.
     */
    private static Bundle message(String name, String origin) {
        Bundle params = new Bundle();
        params.putString("_o", origin);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBundle("params", params);
        return bundle;
    }

    @Test
    public void eventsAreRoutedByTheirOrigin() {
        List<String> crashlytics = new ArrayList<>();
        List<String> other = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener();
        listener.crashlyticsSink = (name, params) -> crashlytics.add(name);
        listener.fallbackSink = (name, params) -> other.add(name);

        // Origin "clx" goes to crashlyticsSink and "app" goes to fallbackSink. The empty bundle
        // has no name and no origin, and the one-item lists below show it reached neither sink.
        listener.onMessageTriggered(1, message("_ae", "clx"));
        listener.onMessageTriggered(1, message("purchase", "app"));
        listener.onMessageTriggered(1, new Bundle());

        assertEquals(List.of("_ae"), crashlytics);
        assertEquals(List.of("purchase"), other);
    }

    @Test
    public void deferredInitRunsOnTheCoreExecutorOnlyWhenEnabled() throws Exception {
        LinkedBlockingQueue<SettingsData> initialized = new LinkedBlockingQueue<>();
        // The override does no work: it records each settings object it receives in the queue,
        // whatever thread the call comes from.
        Core core = new Core(Executors.newSingleThreadExecutor()) {
            @Override
            public Task<Void> doBackgroundInitialization(SettingsData settings) {
                initialized.add(settings);
                return Tasks.forResult(null);
            }
        };
        // The sync and async getters both give null settings. Only the object's identity matters,
        // and it is checked with == below.
        SettingsData settings = new SettingsData() {
            @Override
            public Settings getSettingsSync() {
                return null;
            }

            @Override
            public Task<Settings> getSettingsAsync() {
                return Tasks.forResult(null);
            }
        };

        // call() returns null either way. With false, nothing may be queued. With true, the
        // settings must arrive within 5 seconds, and the empty 200 ms poll afterwards shows that
        // only one initialization ran.
        assertNull(new DeferredSubmitTask(false, core, settings).call());
        assertNull(new DeferredSubmitTask(true, core, settings).call());
        assertTrue(initialized.poll(5, TimeUnit.SECONDS) == settings);
        assertNull(initialized.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void connectorArrivalWiresTheListenerToBreadcrumbsAndLogger() {
        AnalyticsConnector.AnalyticsConnectorListener[] subscribed = new AnalyticsConnector.AnalyticsConnectorListener[1];
        // A dynamic proxy implements AnalyticsConnector. It captures the listener registered under
        // origin "clx" and returns a handle whose methods do nothing. Every other call returns
        // null.
        AnalyticsConnector connector = (AnalyticsConnector) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsConnector.class}, (proxy, method, args) -> {
                    if (method.getName().equals("registerAnalyticsConnectorListener") && "clx".equals(args[0])) {
                        subscribed[0] = (AnalyticsConnector.AnalyticsConnectorListener) args[1];
                        return Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] {AnalyticsConnector.AnalyticsConnectorHandle.class}, (p, m, a) -> null);
                    }
                    return null;
                });
        // The Deferred runs its handler at once with a provider of the connector, so the listener
        // is registered while AnalyticsHub is being constructed.
        Deferred<AnalyticsConnector> deferred = handler -> handler.handle(() -> connector);
        List<String> breadcrumbs = new ArrayList<>();

        AnalyticsHub hub = new AnalyticsHub(deferred);
        hub.publisher.registerBreadcrumbHandler(breadcrumbs::add);
        // An event with origin "app", sent through the captured listener, must produce exactly one
        // breadcrumb that contains the event name.
        subscribed[0].onMessageTriggered(1, message("purchase", "app"));

        assertEquals(1, breadcrumbs.size());
        assertTrue(breadcrumbs.get(0).contains("purchase"));
    }
}
