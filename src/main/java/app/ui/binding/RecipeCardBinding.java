/*
 * Holds eighteen typed references for a card: the card root, three ShapeableImageViews, six
 * ImageViews, six TextViews, a Flow helper and a footer LinearLayout. The constructor only stores
 * them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.Binding;

public final class RecipeCardBinding implements Binding {

    public final MaterialCardView rootView;

    public final TextView subtitleText;

    public final ShapeableImageView thumbnail;

    public final ImageView iconTop;

    public final Flow flow;

    public final ImageView iconRight;

    public final TextView captionTop;

    public final ImageView iconBottom;

    public final TextView caption;

    public final ImageView iconExtra;

    public final ShapeableImageView avatar;

    public final ImageView iconLeft;

    public final ShapeableImageView cover;

    public final TextView valueRight;

    public final TextView titleText;

    public final TextView valueLeft;

    public final ImageView badge;

    public final LinearLayout footer;

    /**
     * Parameter order is root, thumbnail, avatar, flow, subtitleText, captionTop, iconTop, cover,
     * caption, valueRight, iconRight, iconBottom, titleText, valueLeft, iconExtra, iconLeft,
     * badge, footer. Six parameters are TextViews and nine are image views, since a
     * ShapeableImageView is also an ImageView. So a misplaced argument among them still compiles.
     */
    public RecipeCardBinding(MaterialCardView rootView,
                                ShapeableImageView thumbnail,
                                ShapeableImageView avatar,
                                Flow flow,
                                TextView subtitleText,
                                TextView captionTop,
                                ImageView iconTop,
                                ShapeableImageView cover,
                                TextView caption,
                                TextView valueRight,
                                ImageView iconRight,
                                ImageView iconBottom,
                                TextView titleText,
                                TextView valueLeft,
                                ImageView iconExtra,
                                ImageView iconLeft,
                                ImageView badge,
                                LinearLayout footer) {
        // Fields are assigned in a different order from the parameters, but each assignment
        // matches by name, so this order has no effect.
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.iconTop = iconTop;
        this.flow = flow;
        this.iconRight = iconRight;
        this.captionTop = captionTop;
        this.iconBottom = iconBottom;
        this.caption = caption;
        this.iconExtra = iconExtra;
        this.avatar = avatar;
        this.iconLeft = iconLeft;
        this.cover = cover;
        this.valueRight = valueRight;
        this.titleText = titleText;
        this.valueLeft = valueLeft;
        this.badge = badge;
        this.footer = footer;
    }

}
