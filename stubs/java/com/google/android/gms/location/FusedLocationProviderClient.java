/*
 * Stand-in for play-services-location's fused location client (see LocationServices). It hands on
 * Android's LocationManager: the freshest last known fix of an enabled provider is delivered at
 * once, and further fixes come from the providers' updates until the request's update count is
 * reached.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final List<android.location.LocationListener> registered = new ArrayList<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns void here, where the library's call returns a Task to wait on.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        List<String> providers = locationManager.getProviders(true);
        int[] remaining = {request.getMaxUpdates()};
        Location last = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            remaining[0]--;
            listener.onLocationChanged(last);
        }
        if (remaining[0] <= 0) {
            return;
        }
        android.location.LocationListener platformListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (remaining[0] <= 0) {
                    return;
                }
                remaining[0]--;
                if (remaining[0] <= 0) {
                    removeLocationUpdates();
                }
                listener.onLocationChanged(location);
            }
        };
        registered.add(platformListener);
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, platformListener, looper);
        }
    }

    /**
     * Unlike play-services-location, whose removeLocationUpdates takes the listener to drop and
     * returns a Task, this takes none and unregisters every listener this client registered.
     */
    public void removeLocationUpdates() {
        for (android.location.LocationListener platformListener : registered) {
            locationManager.removeUpdates(platformListener);
        }
        registered.clear();
    }
}
