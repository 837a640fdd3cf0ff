/*
 * Holds a FrameLayout root and two child views, common and special, with no lookup or logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.Binding;

public final class FrameViewsBinding implements Binding {

    public final FrameLayout rootView;

    public final View common;

    public final View special;

    public FrameViewsBinding(FrameLayout rootView,
                                View common,
                                View special) {
        this.rootView = rootView;
        this.common = common;
        this.special = special;
    }

}
