/*
 * Binds the search screen's root view to a SearchTabBinding. It looks up the back button, input
 * field, tab layout and pager by id in that order, and builds the binding only once all four are
 * found. INSTANCE is the single binder that the fragment hands to its binding delegate.
 */
package me.calnezo.foodhub.ui.search_results;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.SearchTabBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import me.calnezo.foodhub.R;

import helpers.ViewFinder;

public final class ViewBinder extends u7.g_2 implements Function1 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    @Override
    public final Object invoke(Object p1) {
        View p0 = (View) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Holds the id of the view being looked up, for the error message
        int id = R.id.btn_back;
        ImageButton backButton = (ImageButton) ViewFinder.requireViewById(p0, R.id.btn_back);
        if (backButton != null) {
            // Each id is set just before its lookup, so the message names the first view that came
            // back null. For example, a missing tab layout leaves id at R.id.tab_layout.
            id = R.id.input;
            EditText searchField = (EditText) ViewFinder.requireViewById(p0, R.id.input);
            if (searchField != null) {
                id = R.id.tab_layout;
                TabLayout tabs = (TabLayout) ViewFinder.requireViewById(p0, R.id.tab_layout);
                if (tabs != null) {
                    id = R.id.view_pager;
                    ViewPager2 pager = (ViewPager2) ViewFinder.requireViewById(p0, R.id.view_pager);
                    if (pager != null) {
                        // The root view must be a LinearLayout
                        LinearLayout root = (LinearLayout) p0;
                        return new SearchTabBinding(backButton, searchField, tabs, pager);
                    }
                }
            }
        }
        // This is reached only when a lookup returns null; getResourceName turns the stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(id)));
    }

    public ViewBinder() {
        super(1, SearchTabBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentSearchResultsBinding;");
    }
}
