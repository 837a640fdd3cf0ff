/*
 * Groups a title view, two RecyclerViews and a nested TextBinding for the footer, so the footer's
 * TextView is reached through footer.text.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.Binding;
import me.calnezo.foodhub.utils.views.FoodHubTitleView;

public final class HeaderListBinding implements Binding {

    public final RecyclerView secondaryList;

    public final TextBinding footer;

    public final RecyclerView primaryList;

    public final FoodHubTitleView titleView;

    /**
     * Both lists are RecyclerViews, so the primary list must be passed before the secondary one.
     */
    public HeaderListBinding(FoodHubTitleView titleView,
                                RecyclerView primaryList,
                                RecyclerView secondaryList,
                                TextBinding footer) {
        this.secondaryList = secondaryList;
        this.footer = footer;
        this.primaryList = primaryList;
        this.titleView = titleView;
    }

}
