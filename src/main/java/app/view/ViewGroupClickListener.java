/*
 * Click listener whose kind selects both the type of the stored group and the callback. Kind 0
 * treats the group as a GalleryIndicatorView and reports image index 2 with the list. Any other
 * kind treats it as a RecommendedPointView and reports an images click with the list.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.calnezo.foodhub.utils.views.GalleryIndicatorView;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

public final class ViewGroupClickListener implements View.OnClickListener {
   public final int kind;
   public final ViewGroup group;
   public final List list;

   public ViewGroupClickListener(ViewGroup group, List list, int kind) {
      this.kind = kind;
      this.group = group;
      this.list = list;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      List list = this.list;
      ViewGroup group = this.group;
      switch (kind) {
         case 0: {
            // Throws ClassCastException if kind 0 was paired with a group that isn't a
            // GalleryIndicatorView.
            GalleryIndicatorView indicatorView = (GalleryIndicatorView)group;
            GalleryIndicatorView.GalleryClickListener listener = indicatorView.clickListener;
            if (listener != null) {
               listener.onImageClick(2, list);
            }

            return;
         }
         default: {
            // Any kind other than 0 needs a RecommendedPointView here, or the cast throws.
            RecommendedPointView pointView = (RecommendedPointView)group;
            RecommendedPointView.ImagesClickListener listener = pointView.imagesClickListener;
            if (listener != null) {
               listener.onImagesClick(list);
            }

            return;
         }
      }
   }
}
