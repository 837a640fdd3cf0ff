/*
 * Bottom-bar item view that inflates its layout, binds the icon, label and pill children, and
 * shows a selected state. setBottomNavItem fills the icon and label from the model. setChecked
 * shows the label and an opaque pill only when selected, and otherwise clears the label and hides
 * the pill. Listeners read the stored item back through getBottomNavItem.
 */
package app.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.BottomNavItem;
import app.ui.binding.BottomNavigationItemBinding;
import helpers.ViewFinder;

import me.calnezo.foodhub.R;

public final class BottomNavigationItemView extends ConstraintLayout {
   public final BottomNavigationItemBinding binding;
   public BottomNavItem bottomNavItem;

   public BottomNavigationItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      View.inflate(context, R.layout.bottom_navigation_item, this);
      // missingId tracks the child being looked up, so the exception names the first required view
      // not found; e.g. if the icon exists but the label does not, it names the label id.
      int missingId = R.id.bottom_navigation_item_icon;
      final ImageView icon = (ImageView)ViewFinder.findChildViewById(this, R.id.bottom_navigation_item_icon);
      if (icon != null) {
         missingId = R.id.bottom_navigation_item_label;
         final TextView label = (TextView)ViewFinder.findChildViewById(this, R.id.bottom_navigation_item_label);
         if (label != null) {
            missingId = R.id.bottom_navigation_item_pill;
            final View pill = ViewFinder.findChildViewById(this, R.id.bottom_navigation_item_pill);
            if (pill != null) {
               this.binding = new BottomNavigationItemBinding(this, icon, label, pill);
               // Starts unchecked, with an empty label and a transparent pill.
               this.setChecked(false);
               final LayoutTransition transition = new LayoutTransition();
               // Type 4 is LayoutTransition.CHANGING, which animates layout changes not caused by
               // adding or removing children, such as the label text changing.
               transition.enableTransitionType(4);
               this.setLayoutTransition(transition);
               // Lets children draw outside this view's bounds and padding.
               this.setClipChildren(false);
               this.setClipToPadding(false);
               return;
            }
         }
      }

      final String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setBottomNavItem(BottomNavItem bottomNavigationItem) {
      // A null item leaves the icon and label as they were but still clears the stored item.
      if (bottomNavigationItem != null) {
         BottomNavigationItemBinding itemBinding = this.binding;
         itemBinding.image.setImageResource(bottomNavigationItem.icon);
         // This shows the label even on an unchecked item, until the next setChecked call clears
         // it.
         itemBinding.title.setText(bottomNavigationItem.label);
      }

      this.bottomNavItem = bottomNavigationItem;
   }

   public final void setChecked(boolean selected) {
      BottomNavigationItemBinding itemBinding = this.binding;
      itemBinding.image.setSelected(selected);
      TextView labelView = itemBinding.title;
      String text;
      if (selected) {
         BottomNavItem item = this.bottomNavItem;
         if (item != null) {
            text = item.label;
         } else {
            // Selected with no item sets null text, which TextView shows as empty.
            text = null;
         }
      } else {
         text = "";
      }

      labelView.setText(text);
      View pillView = itemBinding.pill;
      float alpha = 0.0F;
      if (selected) {
         alpha = 1.0F;
      }

      pillView.setAlpha(alpha);
   }

   public final BottomNavItem getBottomNavItem() {
      return this.bottomNavItem;
   }
}
