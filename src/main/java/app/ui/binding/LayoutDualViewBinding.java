/*
 * Holds a LinearLayout root and two child views, special and common.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.Binding;

public final class LayoutDualViewBinding implements Binding {

    public final LinearLayout rootView;

    public final View special;

    public final View common;

    /**
     * Argument order is root, special, then common, the opposite of FrameViewsBinding's order for
     * the same two views.
     */
    public LayoutDualViewBinding(LinearLayout rootView,
                                View special,
                                View common,
                                int variant) {
        this.rootView = rootView;
        this.special = special;
        this.common = common;
    }

}
