/*
 * Rebuilds its row of children on each setGallery call. It adds one square thumbnail per image, up
 * to MAX_THUMBNAILS, and a "+N" label when images remain. Each thumbnail gets a click listener
 * chosen by its index. clickListener holds the GalleryClickListener that the host, such as
 * NorneVoFragment, sets.
 */
package me.calnezo.foodhub.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.w0_2;

import app.feedback.inquiry.ClickDispatcher;
import app.view.GalleryIndicatorClickListener;
import app.view.ViewGroupClickListener;

import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import me.calnezo.foodhub.R;

/**
 * A row of up to four thumbnails of a gallery, plus a "+N" label when there are more images.
 * Tapping a thumbnail reports its index, tapping the label reports "more".
 */
public final class GalleryIndicatorView extends LinearLayout {
    /**
     * NorneVoFragment also uses this value as the gallery start position for the "more" tap.
     */
    public static final int MAX_THUMBNAILS = 4;

    public interface GalleryClickListener {
        void onImageClick(int position, List<String> images);

        void onMoreClick(List<String> images);
    }

    public GalleryClickListener clickListener;

    public GalleryIndicatorView(Context context) {
        this(context, null);
    }

    public GalleryIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setClickListener(GalleryClickListener listener) {
        this.clickListener = listener;
    }

    /** Shows the first images of the list; each thumbnail's listener reports its own index. */
    public void setGallery(List<String> images) {
        // Existing children are removed first, so a second call replaces the row instead of
        // appending to it.
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.gallery_indicator_size);
        int margin = getResources().getDimensionPixelSize(R.dimen.gallery_indicator_margin);
        // For example, 6 images give 4 thumbnails and a "+2" label, and 3 images give 3 thumbnails
        // and no label.
        int count = Math.min(images.size(), MAX_THUMBNAILS);
        for (int i = 0; i < count; i++) {
            ShapeableImageView thumbnail = new ShapeableImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setBackgroundResource(R.color.gallery_placeholder);
            // The description numbers images from 1, while i counts from 0.
            thumbnail.setContentDescription(getResources().getString(R.string.gallery_image, i + 1));
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(margin);
            addView(thumbnail, params);
            // The request loads images.get(i) into its thumbnail asynchronously.
            w0_2.j(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(images.get(i)).target(thumbnail).build());
            thumbnail.setOnClickListener(thumbnailListener(i, images));
        }
        if (images.size() > MAX_THUMBNAILS) {
            TextView more = new TextView(getContext());
            // N is the number of images that have no thumbnail.
            more.setText(getResources().getString(R.string.gallery_more, images.size() - MAX_THUMBNAILS));
            more.setTextColor(getResources().getColor(R.color.white, null));
            more.setGravity(Gravity.CENTER);
            more.setBackgroundResource(R.color.gallery_placeholder);
            // The label has the same size as a thumbnail but no end margin, because it is the last
            // item in the row.
            addView(more, new LayoutParams(size, size));
            // Uses the same listener class as thumbnail 0, built with 1 instead of 0.
            more.setOnClickListener(new GalleryIndicatorClickListener(this, images, 1));
        }
    }

    private View.OnClickListener thumbnailListener(int index, List<String> images) {
        // A different listener class is built for each index. Because count is at most 4, the
        // default case is reached only for index 3.
        switch (index) {
            case 0:
                return new GalleryIndicatorClickListener(this, images, 0);
            case 1:
                return new app.gallery.GalleryClickListener(0, images, this);
            case 2:
                return new ViewGroupClickListener(this, images, 0);
            default:
                return new ClickDispatcher(2, this, images);
        }
    }
}
