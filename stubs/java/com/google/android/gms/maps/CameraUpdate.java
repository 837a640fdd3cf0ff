/*
 * Stand-in for play-services-maps' CameraUpdate (see MapView): the bounds to show and the padding,
 * or the point to centre on.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;
    final LatLng target;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
        this.target = bounds.getCenter();
    }

    CameraUpdate(LatLng target) {
        this.bounds = null;
        this.padding = 0;
        this.target = target;
    }
}
