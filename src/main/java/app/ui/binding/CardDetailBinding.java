/*
 * Holds typed references to a card's photo, title, subtitle, detail text and action button.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.Binding;

public final class CardDetailBinding implements Binding {

    public final TextView detail;

    public final TextView title;

    public final ShapeableImageView photo;

    public final Button actionButton;

    public final TextView subtitle;

    /**
     * Parameters run detail, title, button, photo, subtitle. Three of them are TextViews, so
     * passing them in the wrong order still compiles.
     */
    public CardDetailBinding(MaterialCardView rootView,
                                TextView detail,
                                TextView title,
                                Button actionButton,
                                ShapeableImageView photo,
                                TextView subtitle) {
        this.detail = detail;
        this.title = title;
        this.photo = photo;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
    }

}
