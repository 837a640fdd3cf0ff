/*
 * Stand-in for play-services-location, whose fused location client needs the Play services app and
 * does nothing without it: LocationServices hands out the clients of this package, which hand on
 * Android's LocationManager (Robolectric serves it). Only the members the app calls;
 * play-services-location is left out of the pom, as its classes clash with these.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
