package me.calnezo.foodhub.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.listener.ItemSelectedListener;
import app.model.BottomNavItem;
import app.view.BottomNavigationDestinationListener;
import app.view.BottomNavigationItemClickListener;
import app.view.BottomNavigationItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's bottom navigation bar: one BottomNavigationItemView per item, in a row. Once set up with
 * a NavController, a tap navigates to the item's destination and the item of the current
 * destination is checked.
 */
public final class FoodHubBottomNavigation extends LinearLayout {
    public final ArrayList<BottomNavigationItemView> navItems = new ArrayList<>();
    public ItemSelectedListener navigationHelper;
    /** Shared options for tab switches; the click listener sets the pop-up-to part on each tap. */
    public final NavOptions.Builder navAnimations = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);

    public FoodHubBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<BottomNavItem> items) {
        removeAllViews();
        navItems.clear();
        for (BottomNavItem item : items) {
            BottomNavigationItemView itemView = new BottomNavigationItemView(getContext(), null);
            itemView.setBottomNavItem(item);
            itemView.setOnClickListener(new BottomNavigationItemClickListener(itemView, this, 0));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            navItems.add(itemView);
        }
    }

    public void setupWithNavController(NavController navController) {
        navigationHelper = new ItemSelectedListener(this, navController);
        navController.addOnDestinationChangedListener(new BottomNavigationDestinationListener(this));
    }
}
