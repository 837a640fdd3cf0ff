/*
 * Stand-in for Google Play services' com.google.android.gms.maps.MapView (play-services-maps),
 * which needs the Play services app to render and does nothing in Robolectric. It is a plain
 * view that owns one GoogleMap stand-in (markers, icons, camera bounds, listeners) and hands it to
 * getMapAsync callbacks once created. Only the members the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliverLater();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Like the real map, the callback runs later on the main thread, once the view is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) {
            deliverLater();
        }
    }

    /** Stand-in only: the map this view shows. */
    public GoogleMap getMap() {
        return map;
    }

    private void deliverLater() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }
}
