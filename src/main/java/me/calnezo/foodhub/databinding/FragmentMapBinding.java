/*
 * Keeps typed references to the views of the fragment_map layout. inflate inflates the layout
 * without attaching it, adds it to parent only when asked, and hands the view to bind. bind looks
 * up each required child by id and builds the binding; a missing child throws NullPointerException
 * naming its resource.
 */
package me.calnezo.foodhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import me.calnezo.foodhub.R;

/** View binding of fragment_map. */
public final class FragmentMapBinding implements ViewBinding {
    public final FrameLayout root;
    public final MapView mapView;
    public final ViewGroup selectedPointGroup;
    public final ImageView image;
    public final TextView pointName;
    public final TextView pointLocation;
    public final Button btnGoToPoint;

    private FragmentMapBinding(FrameLayout root, MapView mapView, ViewGroup selectedPointGroup, ImageView image,
            TextView pointName, TextView pointLocation, Button btnGoToPoint) {
        this.root = root;
        this.mapView = mapView;
        this.selectedPointGroup = selectedPointGroup;
        this.image = image;
        this.pointName = pointName;
        this.pointLocation = pointLocation;
        this.btnGoToPoint = btnGoToPoint;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent may be null. When it is true, a null parent makes
        // addView throw.
        View view = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMapBinding bind(View view) {
        // This order must match the constructor's parameters and the casts below: index 0 is the
        // MapView and index 5 is the button.
        int[] ids = {R.id.map_view, R.id.selected_point_group, R.id.image, R.id.point_name, R.id.point_location, R.id.btn_go_to_point};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The lookup stops at the first missing id, so only that one is named.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root view must be a FrameLayout, and each child must have the type its slot expects;
        // otherwise this fails with ClassCastException.
        return new FragmentMapBinding((FrameLayout) view, (MapView) views[0], (ViewGroup) views[1], (ImageView) views[2],
                (TextView) views[3], (TextView) views[4], (Button) views[5]);
    }
}
