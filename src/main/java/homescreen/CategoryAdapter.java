/*
 * Binds each Category in items to a TagHolder card that shows its icon and translated name, and
 * highlights the card whose id matches selected. Callers assign items or selected directly and
 * then call refresh to redraw every row. Each holder is built with a TagSource over this adapter.
 */
package homescreen;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.home.flows.TagSource;
import app.ui.holders.TagHolder;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Category;

/** Home's category tags; the selected one is highlighted, a tap reports its category. */
public final class CategoryAdapter extends RecyclerView.Adapter<TagHolder> {
    public final Function1<Category, Unit> onCategoryClick;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<Category> items = Collections.emptyList();
    /**
     * Null means no tag is highlighted. Matching is by id, so a different Category object with the
     * same id still counts as selected.
     */
    public Category selected;

    public CategoryAdapter(Function1<Category, Unit> onCategoryClick) {
        this.onCategoryClick = onCategoryClick;
    }

    /** Shows the current items and selection. */
    public void refresh() {
        // Rebinds every row, because the fields are changed in place and there is no per-item
        // diff.
        notifyDataSetChanged();
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder((RecyclerView) parent, new TagSource(this));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        Category category = items.get(position);
        ((TextView) holder.binding.common).setText(category.getIcon());
        TextView name = (TextView) holder.binding.special;
        name.setText(category.getTranslation().getName());
        // Example: when selected has id 3, only rows whose category id is 3 are highlighted; when
        // selected is null, every row takes the plain colours.
        boolean isSelected = selected != null && selected.getId() == category.getId();
        holder.itemView.setSelected(isSelected);
        MaterialCardView card = (MaterialCardView) holder.itemView;
        card.setCardBackgroundColor(card.getContext().getColor(isSelected ? R.color.lava : R.color.home_tag_background));
        name.setTextColor(card.getContext().getColor(isSelected ? R.color.white : R.color.home_text));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
