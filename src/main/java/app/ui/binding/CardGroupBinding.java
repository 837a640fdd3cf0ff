/*
 * Holds typed references to a card's title, subtitle, image, a constraint-layout Group and a
 * label.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.Binding;

public final class CardGroupBinding implements Binding {

    public final TextView subtitle;

    public final ShapeableImageView image;

    public final TextView title;

    public final Group group;

    public final TextView verifiedLabel;

    /**
     * The extraText parameter is stored as verifiedLabel. Subtitle, title and extraText are all
     * TextViews, so arguments must keep the order subtitle, image, title, group, label.
     */
    public CardGroupBinding(MaterialCardView rootView,
                                TextView subtitle,
                                ShapeableImageView image,
                                TextView title,
                                Group group,
                                TextView extraText) {
        this.subtitle = subtitle;
        this.image = image;
        this.title = title;
        this.group = group;
        this.verifiedLabel = extraText;
    }

}
