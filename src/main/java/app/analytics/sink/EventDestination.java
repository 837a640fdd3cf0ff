package app.analytics.sink;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

/** Crashlytics' AnalyticsEventReceiver, whose onEvent is named logEvent here. */
public interface EventDestination extends AnalyticsEventReceiver {
  void logEvent(String name, Bundle params);

  @Override
  default void onEvent(String name, Bundle params) {
    logEvent(name, params);
  }
}
