/*
 * Click listener for a gallery indicator whose kind picks the callback: kind 0 reports a click on
 * image index 0 with the list, and any other kind reports a "more" click with the list.
 */
package app.view;

import android.view.View;

import java.util.List;

import me.calnezo.foodhub.utils.views.GalleryIndicatorView;

public final class GalleryIndicatorClickListener implements View.OnClickListener {
   public final int kind;
   public final GalleryIndicatorView indicatorView;
   public final List list;

   public GalleryIndicatorClickListener(GalleryIndicatorView indicatorView, List list, int kind) {
      this.kind = kind;
      this.indicatorView = indicatorView;
      this.list = list;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      List list = this.list;
      GalleryIndicatorView indicatorView = this.indicatorView;
      switch (kind) {
         case 0: {
            // The listener is read at click time, so one set after this was created is used; with
            // none set the click is ignored.
            GalleryIndicatorView.GalleryClickListener listener = indicatorView.clickListener;
            if (listener != null) {
               listener.onImageClick(0, list);
            }

            return;
         }
         default: {
            GalleryIndicatorView.GalleryClickListener listener = indicatorView.clickListener;
            if (listener != null) {
               listener.onMoreClick(list);
            }

            return;
         }
      }
   }
}
