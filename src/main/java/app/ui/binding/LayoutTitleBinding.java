/*
 * Holds a LinearLayout root and the TextView shown as its title.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.Binding;

public final class LayoutTitleBinding implements Binding {

    public final LinearLayout rootView;

    public final TextView title;

    /**
     * Both references are stored as given, with no null checks.
     */
    public LayoutTitleBinding(LinearLayout rootView,
                                TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

}
