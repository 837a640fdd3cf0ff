/* Stand-in for play-services-maps' Marker (see maps.MapView): keeps its position and icon. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(GoogleMap map, LatLng position, BitmapDescriptor icon) {
        this.map = map;
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in only: the icon now shown. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
