/*
 * Stand-in for play-services-maps' GoogleMap (see MapView): it renders nothing, but keeps its
 * markers with their icons, the camera (kept inside the target bounds, as the real map does) and
 * the marker-click listener, and performMarkerClick reports a tap on a marker as the real map does.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private LatLngBounds targetBounds;
    private LatLng cameraTarget = new LatLng(0, 0);

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
    }

    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        cameraTarget = clamp(cameraTarget);
    }

    public final void moveCamera(CameraUpdate update) {
        cameraTarget = clamp(update.target);
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.getPosition(), options.getIcon());
        markers.add(marker);
        return marker;
    }

    /** Stand-in only: the markers now on the map, oldest first. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Stand-in only: the bounds the camera target is kept in (null when none). */
    public final LatLngBounds getLatLngBoundsForCameraTarget() {
        return targetBounds;
    }

    /** Stand-in only: the point the camera looks at. */
    public final LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** Stand-in only: a tap on the marker; true when the listener consumed it. */
    public final boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Called by Marker.remove. */
    public final void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    private LatLng clamp(LatLng target) {
        if (targetBounds == null) {
            return target;
        }
        double lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude));
        double lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude));
        return new LatLng(lat, lng);
    }
}
