/*
 * Holds typed references to a card's icon, avatar, title and subtitle.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.Binding;

public final class CardTextBinding implements Binding {

    public final ShapeableImageView avatar;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * The plain ImageView icon comes before the ShapeableImageView avatar. A ShapeableImageView is
     * also an ImageView, so swapping them still compiles.
     */
    public CardTextBinding(MaterialCardView rootView,
                           ImageView icon,
                           ShapeableImageView avatar,
                           TextView title,
                           TextView subtitle) {
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

}
