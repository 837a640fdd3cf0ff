/*
 * Keeps the bottom bar's checked state in step with navigation. On each destination change it
 * walks every item view and checks it only if the item's destination id appears in the new
 * destination's hierarchy; all other items are unchecked.
 */
package app.view;

import app.model.BottomNavItem;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Iterator;

import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

public final class BottomNavigationDestinationListener implements NavController.OnDestinationChangedListener {
   public final FoodHubBottomNavigation bottomNavigation;

   public BottomNavigationDestinationListener(FoodHubBottomNavigation bottomNavigation) {
      this.bottomNavigation = bottomNavigation;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      FoodHubBottomNavigation bottomNavigation = this.bottomNavigation;
      Iterator items = ((ArrayList<BottomNavigationItemView>)bottomNavigation.navItems).iterator();

      while(items.hasNext()) {
         BottomNavigationItemView itemView = (BottomNavigationItemView)items.next();
         BottomNavItem item = itemView.getBottomNavItem();
         boolean checked = false;
         // An item view with no BottomNavItem uses id 0, so it stays unchecked unless some node in
         // the hierarchy has id 0.
         int destinationId = item != null ? item.destinationId : 0;
         // Checked when the destination or any of its parents matches the item
         Iterator hierarchy = NavDestination.Companion.getHierarchy(destination).iterator();

         while(hierarchy.hasNext()) {
            NavDestination node = (NavDestination)hierarchy.next();
            if (node.getId() == destinationId) {
               checked = true;
               // One match is enough, so later parents are not examined.
               break;
            }
         }

         itemView.setChecked(checked);
      }

   }
}
