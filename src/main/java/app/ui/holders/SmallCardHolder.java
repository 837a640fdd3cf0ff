/*
 * Creates the RecyclerView row for a small card and fills its verified label with styled text.
 * bind gathers description, image, title, the verified group and the verified label into a
 * CardGroupBinding, and also requires a verified icon that it does not keep. The constructor
 * stores the click callback, installs a ClickHandler on the card and builds the label from two
 * string resources. The label is plain text, a space, then the bold part, which is coloured lava
 * and set in the inter_bold font when that font can be loaded. The no-argument constructor fails
 * before any field is set.
 */
package app.ui.holders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.appinfo.ClickHandler;
import app.ui.binding.CardGroupBinding;
import app.ui.text.TypefaceSpan;


import kotlin.Unit;

import me.calnezo.foodhub.R;

import function.l_2;

public final class SmallCardHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final CardGroupBinding binding;
    public final l_2<Integer, Unit> listener;

    /**
     * clickListener is a raw l_2, so its type arguments are not checked when it is stored as
     * l_2<Integer, Unit>.
     */
    public SmallCardHolder(RecyclerView parent, l_2 clickListener) {
        super(inflate(parent));
        binding = bind(itemView);
        listener = clickListener;
        Context context = itemView.getContext();
        Typeface typeface;
        // A restricted context skips font loading, and the label is then only coloured, not bold.
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_bold);
        }
        Context viewContext = itemView.getContext();
        itemView.setOnClickListener(new ClickHandler(4, this));
        SpannableString boldLabel = new SpannableString(viewContext.getString(R.string.label_loc_general_ctx_verified_small_card_bold));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(viewContext.getString(R.string.label_loc_general_ctx_verified_small_card));
        ssb.append(" ");
        int color = androidx.core.content.ContextCompat.getColor(viewContext, R.color.lava);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // start marks where the bold label begins. With "ab" as the plain text, ssb is "ab " here,
        // so start is 3, and appending "cd" makes the spans cover 3 to 5.
        int start = ssb.length();
        // The bold part gets the font span when the font could be loaded, and the colour span either way
        if (typeface != null) {
            TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
            int boldStart = ssb.length();
            ssb.append(boldLabel);
            // Text inserted at the span start would take the style, but text at its end would not.
            ssb.setSpan(typefaceSpan, boldStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb.append(boldLabel);
        }
        // The colour span covers only the bold label, not the plain text or the space before it.
        ssb.setSpan(span, start, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // SpannedString takes a fixed copy of the builder, so later changes to ssb would not reach
        // the view.
        binding.verifiedLabel.setText(new SpannedString(ssb), TextView.BufferType.SPANNABLE);
    }

    // Always throws.
    public SmallCardHolder() {
        super(noView());
        binding = null;
        listener = null;
    }

    private static View noView() {
        // throw null raises a NullPointerException during the super argument, so no ViewHolder is
        // created.
        throw null;
    }

    private static View inflate(RecyclerView parent) {
        u7.h_2.f(parent, "parent");
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_card, parent, false);
    }

    private static CardGroupBinding bind(View view) {
        // i holds the id being looked up, so a missing view can be reported by name
        int i = R.id.description;
        // The checks run through description, image, title, verified_group, verified_icon and
        // verified_label in that order. The first null stops the chain, and its id is named in the
        // exception.
        TextView descriptionView = (TextView) i3.a_2.q(view, R.id.description);
        TextView verifiedLabel;
        CardGroupBinding binding;
        l1: {
            if (descriptionView != null) {
                i = R.id.image;
                ShapeableImageView imageView = (ShapeableImageView) i3.a_2.q(view, R.id.image);
                if (imageView != null) {
                    i = R.id.title;
                    TextView titleView = (TextView) i3.a_2.q(view, R.id.title);
                    if (titleView != null) {
                        i = R.id.verified_group;
                        Group group = (Group) i3.a_2.q(view, R.id.verified_group);
                        if (group != null) {
                            i = R.id.verified_icon;
                            if ((ImageView) i3.a_2.q(view, R.id.verified_icon) != null) {
                                i = R.id.verified_label;
                                verifiedLabel = (TextView) i3.a_2.q(view, R.id.verified_label);
                                if (verifiedLabel != null) {
                                    binding = new CardGroupBinding((MaterialCardView) view, descriptionView, imageView, titleView, group, verifiedLabel);
                                    break l1;
                                }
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
}
