/*
 * Turns the saved screen's root view into a TabTitleBinding of its tab strip, FoodHubTitleView and
 * pager. It throws a NullPointerException that names the first of these the layout lacks.
 */
package me.calnezo.foodhub.ui.saved;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabTitleBinding;

import com.google.android.material.tabs.TabLayout;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import function.l_2;

import u7.g_2;
import u7.h_2;

public final class SavedBindingFactory extends g_2 implements l_2 {
    public static final SavedBindingFactory INSTANCE = new SavedBindingFactory();

    public SavedBindingFactory() {
        super(1, TabTitleBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentSavedBinding;");
    }

    @Override
    public final Object s(Object buttonView) {
        View view = (View) buttonView;
        h_2.f(view, "p0");
        // id advances with each lookup so the message names the failing view. For example, a
        // layout with tabs but no title view gives "Missing required view with ID: " plus the
        // resource name of title_view.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findViewById(view, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.title_view;
            me.calnezo.foodhub.utils.views.FoodHubTitleView foodHubTitleView = (me.calnezo.foodhub.utils.views.FoodHubTitleView) ViewFinder.findViewById(view, R.id.title_view);
            if (foodHubTitleView != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewById(view, R.id.view_pager);
                if (viewPager2 != null) {
                    // The root must be a LinearLayout, and this cast runs only after all three
                    // children are found, so a missing child is reported first.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new TabTitleBinding(tabLayout, foodHubTitleView, viewPager2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
