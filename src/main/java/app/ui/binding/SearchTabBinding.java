/*
 * Holds a back button, a search EditText, a TabLayout and a ViewPager2.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.Binding;

public final class SearchTabBinding implements Binding {

    public final ImageButton backButton;

    public final ViewPager2 pager;

    public final EditText searchField;

    public final TabLayout tabs;

    /**
     * Parameters come as back button, search field, tabs, pager. Each has a distinct type, so a
     * misordered call fails to compile.
     */
    public SearchTabBinding(ImageButton backButton,
                                EditText searchField,
                                TabLayout tabs,
                                ViewPager2 pager) {
        this.backButton = backButton;
        this.pager = pager;
        this.searchField = searchField;
        this.tabs = tabs;
    }

}
