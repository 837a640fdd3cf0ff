/*
 * Builds the RecyclerView row for a gallery card. The constructor inflates item_gallery_card under
 * the parent, binds its image, title and verified icon into a CardImageBinding, stores the Integer
 * callback and then hooks a ClickHandler onto the whole card. bind checks each required child in a
 * fixed order and throws, naming the first id it cannot find. The no-argument constructor fails
 * before any field is set.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.appinfo.ClickHandler;
import app.nornevo.DishAdapter.ImageClickAction;
import app.ui.binding.CardImageBinding;

import kotlin.Unit;

import me.calnezo.foodhub.R;

import kotlin.jvm.functions.Function1;

public final class GalleryCardHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final CardImageBinding binding;
    public final Function1<Integer, Unit> listener;

    /**
     * super must run first, since itemView is only set by the ViewHolder constructor, and bind
     * reads it next.
     */
    public GalleryCardHolder(RecyclerView parent, ImageClickAction imageClickAction) {
        super(inflate(parent));
        binding = bind(itemView);
        listener = imageClickAction;
        // Registered last, so the handler, which is given this, sees binding and listener already
        // assigned.
        itemView.setOnClickListener(new ClickHandler(3, this));
    }

    // Always throws.
    public GalleryCardHolder() {
        super(noView());
        binding = null;
        listener = null;
    }

    private static View noView() {
        // throw null raises a NullPointerException while the super argument is evaluated, so the
        // ViewHolder is never built.
        throw null;
    }

    private static View inflate(RecyclerView parent) {
        u7.h_2.f(parent, "parent");
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_card, parent, false);
    }

    private static CardImageBinding bind(View view) {
        // i holds the id being looked up, so a missing view can be reported by name
        int i = R.id.image;
        ShapeableImageView imageView = (ShapeableImageView) i3.a_2.q(view, R.id.image);
        CardImageBinding binding;
        l1: {
            if (imageView != null) {
                i = R.id.title;
                TextView titleView = (TextView) i3.a_2.q(view, R.id.title);
                if (titleView != null) {
                    i = R.id.verified_icon;
                    ImageView verifiedIcon = (ImageView) i3.a_2.q(view, R.id.verified_icon);
                    if (verifiedIcon != null) {
                        binding = new CardImageBinding((MaterialCardView) view, imageView, titleView, verifiedIcon);
                        break l1;
                    }
                }
            }
            String s = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return binding;
    }
}
