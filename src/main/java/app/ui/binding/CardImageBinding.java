/*
 * Holds an image, a title and a container view for a card, with one constructor for a generic root
 * and one for a card root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.Binding;

public final class CardImageBinding implements Binding {

    public final View container;

    public final ImageView image;

    public final TextView title;

    /**
     * Generic form: any View as root, with the image before the title and the container last.
     */
    public CardImageBinding(View rootView,
                                ImageView image,
                                TextView title,
                                View container) {
        this.image = image;
        this.title = title;
        this.container = container;
    }

    /**
     * Card form: the ShapeableImageView argument becomes container and the last ImageView becomes
     * image, the reverse of the other constructor's positions.
     */
    public CardImageBinding(MaterialCardView rootView,
                                ShapeableImageView container,
                                TextView title,
                                ImageView image) {
        this.container = container;
        this.title = title;
        this.image = image;
    }

}
