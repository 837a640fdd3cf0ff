package app.view;

import app.model.BottomNavItem;

import b1.l_2;
import b1.t_2;
import b1.u_2;

import java.util.ArrayList;
import java.util.Iterator;

import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

public final class BottomNavigationDestinationListener implements l_2.b_2 {
   public final FoodHubBottomNavigation bottomNavigation;

   public BottomNavigationDestinationListener(FoodHubBottomNavigation bottomNavigation) {
      this.bottomNavigation = bottomNavigation;
   }

   @Override
   public final void a(l_2 controller, u_2 destination) {
      FoodHubBottomNavigation bottomNavigation = this.bottomNavigation;
      Iterator items = ((ArrayList<BottomNavigationItemView>)bottomNavigation.navItems).iterator();

      while(items.hasNext()) {
         BottomNavigationItemView itemView = (BottomNavigationItemView)items.next();
         BottomNavItem item = itemView.getBottomNavItem();
         boolean checked = false;
         // An item with no BottomNavItem compares against 0, so it is checked only if some node's
         // id is 0.
         int destinationId = item != null ? item.destinationId : 0;
         // Checked when the destination or any of its parents matches the item
         Iterator hierarchy = a8.h_2.i0(destination, t_2.s).iterator();

         while(hierarchy.hasNext()) {
            u_2 node = (u_2)hierarchy.next();
            if (node.y == destinationId) {
               checked = true;
               break;
            }
         }

         // Every item is set on each call, so checks from the previous destination are cleared;
         // several items can end up checked if their ids share a hierarchy.
         itemView.setChecked(checked);
      }

   }
}
