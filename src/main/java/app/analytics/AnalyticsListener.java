/*
 * Routes analytics messages to one of two event destinations. Each message is logged at verbose
 * level. A named event then goes to crashlyticsSink when its params' "_o" value is "clx", and to
 * fallbackSink otherwise. Events without a name, or whose chosen destination is unset, are
 * dropped.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.analytics.sink.EventDestination;

public final class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {

  public EventDestination crashlyticsSink;
  public EventDestination fallbackSink;

  @Override
  public final void onMessageTriggered(int what, Bundle bundle) {
    final String message = String.format(Locale.US,
        "Analytics listener received message. ID: %d, Extras: %s", what, bundle);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    final String name = bundle.getString("name");
    if (name != null) {
      final Bundle params = bundle.getBundle("params");
      // A missing params bundle becomes an empty one, so the origin check and the bundle passed on
      // are never null.
      final Bundle fixedParams = params != null ? params : new Bundle();

      EventDestination sink;
      if ("clx".equals(fixedParams.getString("_o"))) {
        sink = crashlyticsSink;
      } else {
        sink = fallbackSink;
      }
      if (sink != null) {
        sink.logEvent(name, fixedParams);
      }
    }
  }
}
