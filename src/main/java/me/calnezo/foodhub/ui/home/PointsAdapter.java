/*
 * Shows points as cards in a RecyclerView and reports taps back through PointListener. Callers
 * replace the public points list and then call refresh so that every card is rebound. Each holder
 * gets the shared callbacks object, which maps a card position to the point at that index in the
 * current list and forwards it to the listener.
 */
package me.calnezo.foodhub.ui.home;

import android.view.ViewGroup;

import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.CardTextBinding;
import app.ui.holders.JumboCardHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import me.calnezo.foodhub.data.models.Gallery;
import me.calnezo.foodhub.data.models.Point;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class PointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PointsAdapter(final PointListener listener) {
        this.listener = listener;
        this.points = CollectionsKt.emptyList();
        // Positions are used directly with get, so they must be valid for the current points list.
        this.callbacks = new JumboCardHolder.Listener() {
            @Override
            public final void onItemToggled(final int position, final boolean checked) {
                PointsAdapter.this.listener.onFavoriteChanged(PointsAdapter.this.points.get(position), checked);
            }

            @Override
            public final void onItemClicked(final int position) {
                PointsAdapter.this.listener.onPointClicked(PointsAdapter.this.points.get(position));
            }
        };
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final JumboCardHolder jumboCardHolder = (JumboCardHolder) viewHolder;
        final Point point = this.points.get(position);
        final CardTextBinding binding = jumboCardHolder.binding;
        final ShapeableImageView image = binding.avatar;
        final Gallery gallery = point.getGallery();
        String cover;
        // A point without a gallery yields a null cover, which is still passed to the image
        // request as its data.
        if (gallery != null) {
            cover = gallery.getCover();
        }
        else {
            cover = null;
        }
        final ImageLoader imageLoader = w0_2.j(image.getContext());
        final ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(cover);
        builder.target(image);
        imageLoader.enqueue(builder.build());
        // The subtitle shows the point's own name, while the title shows its city's name.
        final String name = point.getTranslation().getName();
        binding.subtitle.setText(name);
        final String name2 = point.getCity().getTranslation().getName();
        binding.title.setText(name2);
        // The icon's selected state mirrors whether the point is saved.
        binding.icon.setSelected(point.getSaved());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new JumboCardHolder((RecyclerView) parent, this.callbacks);
    }

    @Override
    public final int getItemCount() {
        return this.points.size();
    }

    public final PointListener listener;

    public List<Point> points;

    public final JumboCardHolder.Listener callbacks;

    /** Shows the current points. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public interface PointListener {
        void onFavoriteChanged(Point point, boolean saved);

        void onPointClicked(Point point);
    }
}
