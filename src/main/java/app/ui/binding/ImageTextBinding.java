/*
 * Holds an icon with a title and a subtitle.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.Binding;

public final class ImageTextBinding implements Binding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;


    /**
     * Both text arguments are TextViews, so the title must come before the subtitle.
     */
    public ImageTextBinding(ImageView icon,
                                TextView title,
                                TextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
