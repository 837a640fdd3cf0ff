package app.view;

import android.view.View;

import app.listener.ItemSelectedListener;
import app.model.BottomNavItem;

import b1.a0_2;
import b1.l_2;
import b1.u_2;
import b1.w_2;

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
            l_2 navController = (l_2)listener.navController;
            // Descend through nested graphs to their start destination
            u_2 current = navController.i();
            while (current instanceof w_2) {
               w_2 graph = (w_2)current;
               // checkNotNull throws if graph.p returns null for graph.C.
               current = graph.p(graph.C, true);
               Intrinsics.checkNotNull(current);
            }

            int currentId = current.y;
            int destinationId = item.destinationId;
            // Tapping the item for the destination already shown takes this branch instead of
            // navigating. navController.c() runs only if p returns true.
            if (destinationId == currentId) {
               if (navController.p(currentId, false, false)) {
                  navController.c();
               }
            } else {
               // The same descent as above, on a fresh navController.i() result, to find the start
               // id passed to options.c.
               u_2 start = navController.i();
               while (start instanceof w_2) {
                  w_2 graph = (w_2)start;
                  start = graph.p(graph.C, true);
                  Intrinsics.checkNotNull(start);
               }

               int startId = start.y;
               // navAnimations is shared by the owner, so all four fields are set on every click
               // and values from an earlier tap don't carry over.
               a0_2.a_2 options = owner.navAnimations;
               options.c = startId;
               options.d = null;
               options.e = false;
               options.f = true;
               navController.l(destinationId, null, options.a());
            }
         }
      }

   }
}
