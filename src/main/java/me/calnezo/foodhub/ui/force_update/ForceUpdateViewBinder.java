/*
 * Binds the force-update layout by looking up five required child views by id, with one null check
 * per view. Before each lookup, i is set to the id being sought. When a lookup yields null,
 * control falls through to the final throw, whose message names that view. Only the two buttons
 * end up in the binding. The image, subtitle and title are looked up only to require that they
 * exist.
 */
package me.calnezo.foodhub.ui.force_update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TwoButtonBinding;

import i3.a_2;

import me.calnezo.foodhub.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import u7.g_2;

public final class ForceUpdateViewBinder extends g_2 implements Function1 {
    public static final ForceUpdateViewBinder INSTANCE = new ForceUpdateViewBinder();

    public ForceUpdateViewBinder() {
        super(1, TwoButtonBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentForceUpdateBinding;");
    }

    @Override
    public final TwoButtonBinding invoke(Object view) {
        View p0 = (View) view;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Example: if the title view is absent, i already holds force_update_title when the
        // lookups stop, so the message reports that id.
        int i = R.id.force_update_btn_later;
        Button forceUpdateBtnLater = (Button) a_2.q(p0, R.id.force_update_btn_later);
        if (forceUpdateBtnLater != null) {
            i = R.id.force_update_btn_update;
            Button forceUpdateBtnUpdate = (Button) a_2.q(p0, R.id.force_update_btn_update);
            if (forceUpdateBtnUpdate != null) {
                i = R.id.force_update_image;
                ImageView forceUpdateImage = (ImageView) a_2.q(p0, R.id.force_update_image);
                if (forceUpdateImage != null) {
                    i = R.id.force_update_subtitle;
                    TextView forceUpdateSubtitle = (TextView) a_2.q(p0, R.id.force_update_subtitle);
                    if (forceUpdateSubtitle != null) {
                        i = R.id.force_update_title;
                        TextView forceUpdateTitle = (TextView) a_2.q(p0, R.id.force_update_title);
                        if (forceUpdateTitle != null) {
                            // The root must be a ConstraintLayout. Any other root type raises
                            // ClassCastException here, after all five views were found.
                            ConstraintLayout root = (ConstraintLayout) p0;
                            // The update button is passed first and the later button second.
                            return new TwoButtonBinding(forceUpdateBtnUpdate, forceUpdateBtnLater);
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, for example
        // me.calnezo.foodhub:id/force_update_image.
        String resName = p0.getResources().getResourceName(i);
        // Because the exception is unchecked, a layout missing any of the five views fails the
        // first time the binding is read.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
