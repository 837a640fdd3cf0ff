/* Stand-in for play-services-maps' CameraUpdateFactory (see MapView). */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Needs no initialized maps library, unlike the real factory, which throws before
     * initialization.
     */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
