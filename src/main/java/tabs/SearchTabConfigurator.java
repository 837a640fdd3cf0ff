/*
 * Acts as the TabLayoutMediator strategy for the search pager and titles each tab with a string
 * from the fragment it was built with.
 */
package tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import me.calnezo.foodhub.R;

/** Titles the Search results tabs: points on page 0, dishes on page 1 (SearchPagerAdapter's order). */
public final class SearchTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final Fragment fragment;

    public SearchTabConfigurator(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Every position other than 0 gets the dishes title, so a third page would repeat it.
        tab.setText(fragment.getString(position == 0 ? R.string.search_tab_points : R.string.search_tab_dishes));
    }
}
