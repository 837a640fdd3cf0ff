/*
 * Stand-in for play-services-location's location settings client (see LocationServices). The app
 * only creates it for the fragment's activity.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class SettingsClient {
    public final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }
}
