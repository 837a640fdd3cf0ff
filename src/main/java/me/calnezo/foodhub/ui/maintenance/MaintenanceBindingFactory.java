/*
 * Turns the inflated maintenance root view into a SingleButtonBinding, and throws if the layout
 * lacks a view the screen expects. The single INSTANCE is handed to the fragment's view binding
 * delegate, and its s method does the mapping.
 */
package me.calnezo.foodhub.ui.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SingleButtonBinding;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import function.l_2;

import u7.g_2;
import u7.h_2;

public final class MaintenanceBindingFactory extends g_2 implements l_2 {
    public static final MaintenanceBindingFactory INSTANCE = new MaintenanceBindingFactory();

    public MaintenanceBindingFactory() {
        super(1, SingleButtonBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentMaintenanceBinding;");
    }

    @Override
    public final Object s(Object obj) {
        int i;
        String resourceName;
        View view = (View) obj;
        h_2.f(view, "p0");
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing view is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The id being checked is kept in i, so the exception names the first missing view. For
        // example, if the button is present but maintenance_image is absent, the message ends with
        // the image's resource name.
        i = R.id.maintenance_btn;
        Button b = (Button) ViewFinder.findViewById(view, R.id.maintenance_btn);
        if (b != null) {
            i = R.id.maintenance_image;
            // The image, subtitle and title are only checked for presence, and the binding keeps
            // just the button.
            if (((ImageView) ViewFinder.findViewById(view, R.id.maintenance_image)) != null) {
                i = R.id.maintenance_subtitle;
                if (((TextView) ViewFinder.findViewById(view, R.id.maintenance_subtitle)) != null) {
                    i = R.id.maintenance_title;
                    if (((TextView) ViewFinder.findViewById(view, R.id.maintenance_title)) != null) {
                        return new SingleButtonBinding(b);
                    }
                }
            }
        }
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
