package app.listener;

import androidx.navigation.NavController;

import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

/** Ties a bottom navigation bar to the NavController its items navigate with. */
public final class ItemSelectedListener {
    public final FoodHubBottomNavigation bottomNavigation;
    public final NavController navController;

    public ItemSelectedListener(FoodHubBottomNavigation bottomNavigation, NavController navController) {
        this.bottomNavigation = bottomNavigation;
        this.navController = navController;
    }
}
