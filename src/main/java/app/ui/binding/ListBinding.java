/*
 * Pairs a LinearLayout root with the RecyclerView inside it, storing both as given, with no view
 * lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.Binding;

public final class ListBinding implements Binding {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public ListBinding(LinearLayout rootView,
                                RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

}
