/* Stand-in for play-services-maps' OnMapReadyCallback (see MapView). */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
