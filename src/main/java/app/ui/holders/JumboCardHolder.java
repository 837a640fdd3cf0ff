/*
 * Creates the RecyclerView row for a jumbo card from item_jumbo_card. bind collects the save
 * button, image, location text and title into a CardTextBinding. The constructor stores a Listener
 * and installs two click handlers, one on the card and one on binding.icon. Both handlers receive
 * this, so they can reach the listener and binding through the holder. Unlike the sibling holders,
 * it has no throwing no-argument constructor.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import forceupdate.JumboCardClickListener;
import app.gallery.ClickListener;
import app.ui.binding.CardTextBinding;

import me.calnezo.foodhub.R;

public final class JumboCardHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Listener listener;
    public final CardTextBinding binding;

    public JumboCardHolder(RecyclerView parent, Listener pointItemCallbacks) {
        super(inflate(parent));
        binding = bind(itemView);
        listener = pointItemCallbacks;
        // The card and binding.icon get separate handlers, so a tap on the icon is handled apart
        // from a tap elsewhere on the card.
        itemView.setOnClickListener(new JumboCardClickListener(3, this));
        binding.icon.setOnClickListener(new ClickListener(2, this));
    }

    private static View inflate(RecyclerView parent) {
        u7.h_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jumbo_card, parent, false);
    }

    private static CardTextBinding bind(View view) {
        // i holds the id being looked up, so a missing view can be reported by name
        int i = R.id.btn_save;
        ImageView saveButton = (ImageView) i3.a_2.q(view, R.id.btn_save);
        CardTextBinding binding;
        l1: {
            if (saveButton != null) {
                i = R.id.image;
                ShapeableImageView imageView = (ShapeableImageView) i3.a_2.q(view, R.id.image);
                if (imageView != null) {
                    i = R.id.location;
                    TextView locationView = (TextView) i3.a_2.q(view, R.id.location);
                    if (locationView != null) {
                        i = R.id.location_icon;
                        // location_icon must exist in the layout, but the binding does not keep
                        // it.
                        if ((ImageView) i3.a_2.q(view, R.id.location_icon) != null) {
                            i = R.id.title;
                            TextView titleView = (TextView) i3.a_2.q(view, R.id.title);
                            if (titleView != null) {
                                binding = new CardTextBinding((MaterialCardView) view, saveButton, imageView, locationView, titleView);
                                break l1;
                            }
                        }
                    }
                }
            }
            String s = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return binding;
    }

    /**
     * The two callbacks a JumboCardHolder keeps, which its constructor takes as one object.
     */
    public interface Listener {

        void onItemToggled(int position, boolean toggled);

        void onItemClicked(int position);
    }
}
