/*
 * Holds the four views of one bottom-navigation item. The caller finds them and passes them in, so
 * the class looks nothing up, checks nothing and keeps each argument exactly as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.Binding;

public final class BottomNavigationItemBinding implements Binding {

    public final View root;

    public final ImageView image;

    public final TextView title;

    public final View pill;

    /**
     * Argument order is root, icon, label, pill.
     */
    public BottomNavigationItemBinding(View root, ImageView image, TextView title, View pill) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.pill = pill;
    }
}
