/*
 * Inflates the card layout and binds a Point to it in setPoint. setPoint builds the image list,
 * loads the first image and shows the map only when the coordinates parse. Each tap is forwarded
 * to clickListener when one is set. The images list and the point are captured by the listeners
 * created in that call, so each new setPoint replaces them.
 */
package me.calnezo.foodhub.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.RecommendedPointMapCallback;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.imageview.ShapeableImageView;

import app.feedback.inquiry.ClickDispatcher;
import app.view.ViewGroupClickListener;

import coil.Coil;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Gallery;
import me.calnezo.foodhub.data.models.Media;
import me.calnezo.foodhub.data.models.Point;

/**
 * Home's recommended point card: its cover image (large), a "more images" link, name, city (which
 * opens the location) and a button that opens the point. The images are the cover then the
 * gallery's media, so the large image is index 0 and the additional ones start at 1.
 */
public class RecommendedPointView extends LinearLayout {
    public PointClickListener clickListener;
    /** The "more images" tap (ViewGroupClickListener) goes on to the point listener. */
    public ImagesClickListener imagesClickListener = images -> {
        if (clickListener != null) {
            clickListener.onAdditionalImagesClick(images);
        }
    };
    public final ShapeableImageView image;
    public final TextView name;
    public final TextView location;
    public final TextView moreImages;
    public final TextView showPoint;
    public final MapView map;

    public RecommendedPointView(Context context) {
        this(context, null);
    }

    public RecommendedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_recommended_point, this, true);
        image = findViewById(R.id.recommended_image);
        name = findViewById(R.id.recommended_name);
        location = findViewById(R.id.recommended_location);
        moreImages = findViewById(R.id.recommended_more_images);
        showPoint = findViewById(R.id.recommended_show);
        map = findViewById(R.id.recommended_map);
        // A MapView needs onCreate before getMapAsync; null means there is no saved state.
        map.onCreate(null);
    }

    public void setClickListener(PointClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPoint(Point point) {
        // A new list is built on each call, so listeners from an earlier point keep their own
        // images.
        List<String> images = new ArrayList<>();
        Gallery gallery = point.getGallery();
        if (gallery != null) {
            // An empty cover is skipped, so index 0 is then the first media file.
            if (!gallery.getCover().isEmpty()) {
                images.add(gallery.getCover());
            }
            // A missing media block or data list adds nothing after the cover.
            if (gallery.getMedia() != null && gallery.getMedia().data != null) {
                for (Media media : gallery.getMedia().data) {
                    images.add(media.filename);
                }
            }
        }
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(images.isEmpty() ? null : images.get(0)).target(image).build());
        image.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onLargeImageClick(images);
            }
        });
        // For example, a cover plus 2 media files gives 3 images and a visible link, while a lone
        // cover hides it.
        moreImages.setVisibility(images.size() > 1 ? VISIBLE : GONE);
        moreImages.setOnClickListener(new ViewGroupClickListener(this, images, 1));
        name.setText(point.getTranslation().getName());
        location.setText(point.getCity().getTranslation().getName());
        LatLng position = position(point);
        // Without coordinates, the listener is set to null, which also removes the one left from a
        // previously bound point.
        location.setOnClickListener(position != null ? new ClickDispatcher(3, this, position) : null);
        map.setVisibility(position != null ? VISIBLE : GONE);
        if (position != null) {
            // The map callback gets the parsed position and this view only when coordinates exist.
            map.getMapAsync(new RecommendedPointMapCallback(position, this));
        }
        showPoint.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onShowPoint(point);
            }
        });
    }

    /** The point's coordinates, or null when the API gave none. */
    private static LatLng position(Point point) {
        try {
            // For example, a latitude of "abc" throws NumberFormatException, and the method
            // returns null.
            return new LatLng(Double.parseDouble(point.getLatitude()), Double.parseDouble(point.getLongitude()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public interface PointClickListener {
        void onShowPoint(Point point);

        void onLocationClick(double latitude, double longitude);

        void onLargeImageClick(List<String> images);

        void onAdditionalImagesClick(List<String> images);
    }

    public interface ImagesClickListener {
        void onImagesClick(List<String> images);
    }
}
