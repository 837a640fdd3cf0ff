/*
 * Holds a TabLayout, a title view and a ViewPager2. Their types differ, so the compiler checks the
 * tabs, title, pager order.
 */
package app.ui.binding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.Binding;
import me.calnezo.foodhub.utils.views.FoodHubTitleView;

public final class TabTitleBinding implements Binding {

    public final TabLayout tabs;

    public final FoodHubTitleView titleView;

    public final ViewPager2 pager;

    public TabTitleBinding(TabLayout tabs,
                                FoodHubTitleView titleView,
                                ViewPager2 pager) {
        this.tabs = tabs;
        this.titleView = titleView;
        this.pager = pager;
    }

}
