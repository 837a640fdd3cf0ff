package app.view;

import android.view.View;

import app.listener.ItemSelectedListener;
import app.model.BottomNavItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

public final class BottomNavigationItemClickListener implements View.OnClickListener {
   public final BottomNavigationItemView itemView;
   public final FoodHubBottomNavigation bottomNavigation;

   public BottomNavigationItemClickListener(BottomNavigationItemView itemView, FoodHubBottomNavigation bottomNavigation, int kind) {
      this.itemView = itemView;
      this.bottomNavigation = bottomNavigation;
   }

   @Override
   public final void onClick(View view) {
      BottomNavigationItemView itemView = this.itemView;
      FoodHubBottomNavigation bottomNavigation = this.bottomNavigation;
      BottomNavItem item = itemView.getBottomNavItem();
      // Clicks on an item with no BottomNavItem, or with no navigationHelper on the bar, do
      // nothing.
      if (item != null) {
         ItemSelectedListener listener = bottomNavigation.navigationHelper;
         if (listener != null) {
            FoodHubBottomNavigation owner = (FoodHubBottomNavigation)listener.bottomNavigation;
            NavController navController = (NavController)listener.navController;
            // Descend through nested graphs to their start destination
            NavDestination current = navController.getGraph();
            while (current instanceof NavGraph) {
               NavGraph graph = (NavGraph)current;
               // checkNotNull throws if the graph has no node for its start destination id.
               current = graph.findNode(graph.getStartDestinationId());
               Intrinsics.checkNotNull(current);
            }

            int currentId = current.getId();
            int destinationId = item.destinationId;
            // Tapping the item for the destination already shown takes this branch instead of
            // navigating: the back stack is popped back to it.
            if (destinationId == currentId) {
               navController.popBackStack(currentId, false, false);
            } else {
               // The same descent as above, on a fresh navController.i() result, to find the start
               // id to pop up to.
               NavDestination start = navController.getGraph();
               while (start instanceof NavGraph) {
                  NavGraph graph = (NavGraph)start;
                  start = graph.findNode(graph.getStartDestinationId());
                  Intrinsics.checkNotNull(start);
               }

               int startId = start.getId();
               // navAnimations is shared by the owner, so all four fields are set on every click
               // and values from an earlier tap don't carry over.
               NavOptions.Builder options = owner.navAnimations;
               // Pops up to the start destination (not inclusive), saving the state of what it pops.
               options.setPopUpTo(startId, false, true);
               navController.navigate(destinationId, null, options.build());
            }
         }
      }

   }
}
