package app.analytics.api;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Firebase's AnalyticsConnector, whose listener method is named onMessage here. */
public interface AnalyticsApi extends AnalyticsConnector {

  interface Listener extends AnalyticsConnector.AnalyticsConnectorListener {
    void onMessage(int what, Bundle bundle);

    @Override
    default void onMessageTriggered(int what, Bundle bundle) {
      onMessage(what, bundle);
    }
  }
}
