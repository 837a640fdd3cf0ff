/*
 * Creates the RecyclerView row for a tag. The constructor inflates item_tag, binds its emoji and
 * name text views into a FrameViewsBinding, keeps the TagSource as its Integer callback and sets a
 * ClickAction on the whole card. A missing child makes bind throw with that child's resource name.
 * The no-argument constructor fails before any field is set.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.home.flows.TagSource;
import app.ui.binding.FrameViewsBinding;
import app.ui.click.ClickAction;

import kotlin.Unit;

import me.calnezo.foodhub.R;

import function.l_2;

public final class TagHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FrameViewsBinding binding;
    public final l_2<Integer, Unit> listener;

    public TagHolder(RecyclerView parent, TagSource tagSource) {
        super(inflate(parent));
        binding = bind(itemView);
        // TagSource is stored as an l_2<Integer, Unit>, so it must implement that type.
        listener = tagSource;
        itemView.setOnClickListener(new ClickAction(5, this));
    }

    // Always throws.
    public TagHolder() {
        super(noView());
        binding = null;
        listener = null;
    }

    private static View noView() {
        throw null;
    }

    private static View inflate(RecyclerView parent) {
        u7.h_2.f(parent, "parent");
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
    }

    private static FrameViewsBinding bind(View view) {
        // i holds the id being looked up, so a missing view can be reported by name
        int i = R.id.emoji;
        TextView emojiView = (TextView) i3.a_2.q(view, R.id.emoji);
        FrameViewsBinding binding;
        l1: {
            if (emojiView != null) {
                i = R.id.name;
                TextView nameView = (TextView) i3.a_2.q(view, R.id.name);
                if (nameView != null) {
                    // The root is cast to MaterialCardView, so a layout with any other root type
                    // fails here with a ClassCastException.
                    binding = new FrameViewsBinding((MaterialCardView) view, emojiView, nameView);
                    break l1;
                }
            }
            String s = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return binding;
    }
}
