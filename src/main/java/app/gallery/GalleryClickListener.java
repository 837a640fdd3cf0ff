package app.gallery;

import android.view.View;

import java.util.List;

import me.calnezo.foodhub.ui.single_poi.NorneVoFragment;
import me.calnezo.foodhub.utils.views.GalleryIndicatorView;

/**
 * Opens the gallery at an image. Kind 0: the second thumbnail of a GalleryIndicatorView (target)
 * reports image 1 to its listener; kind 1: the cover of a NorneVoFragment (target) opens image 0.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final List<String> images;
    public final Object target;

    public GalleryClickListener(int kind, List<String> images, Object target) {
        this.kind = kind;
        this.images = images;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            GalleryIndicatorView.GalleryClickListener listener = ((GalleryIndicatorView) target).clickListener;
            if (listener != null) {
                listener.onImageClick(1, images);
            }
            return;
        }
        ((NorneVoFragment) target).onImageClick(0, images);
    }
}
