package permissions;

import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import me.calnezo.foodhub.ui.search.SearchFragment;

/**
 * Receives the answer to Search's location permission request. With either permission granted it
 * asks the location client for the device's location and hands it to the view model's
 * locationState, which loads the nearby points and dishes; without one, the view model loads the
 * featured points and dishes instead.
 */
public final class LocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final SearchFragment fragment;

    public LocationPermissionCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        if (grants.containsValue(Boolean.TRUE)) {
            fragment.locationProvider.requestLocationUpdates(fragment.locationRequest,
                    location -> fragment.getViewModel().getLocationState().setValue(location), Looper.getMainLooper());
        } else {
            fragment.getViewModel().loadData();
        }
    }
}
