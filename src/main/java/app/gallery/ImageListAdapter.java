/*
 * RecyclerView adapter for the gallery pager that shows one photo per URL. onCreateViewHolder
 * inflates item_image, whose root must be a PhotoView, into an ImageViewHolder. onBindViewHolder
 * then hands the URL for that position to Coil, which loads it into that view. The list is stored
 * as passed in, so its size is the page count.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.Objects;

import app.ui.binding.PhotoBinding;

import me.calnezo.foodhub.R;

import coil.ImageLoader;

import u7.h_2;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the PhotoView, which is both the item's root view and the target the image is
         * loaded into.
         */
        public final PhotoBinding binding;

        public ImageViewHolder(PhotoBinding photoBinding) {
            super(photoBinding.photo);
            this.binding = photoBinding;
        }
    }


    public final List<String> urls;

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.f(parent, "parent");
        Context context = parent.getContext();
        h_2.e(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        h_2.e(inflater, "from(this)");
        View inflate = inflater.inflate(R.layout.item_image, parent, false);
        // The layout root is cast straight to PhotoView, so the layout's root must be one; this
        // null check runs before the cast.
        Objects.requireNonNull(inflate, "rootView");
        PhotoView layoutView = (PhotoView) inflate;

        PhotoBinding photoBinding = new PhotoBinding(layoutView);
        return new ImageViewHolder(photoBinding);
    }

    // Loads the image at the given URL into the holder's photo view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        String url = this.urls.get(position);
        h_2.f(url, "url");
        PhotoView photoView = viewHolder.binding.photo;
        h_2.e(photoView, "binding.root");
        ImageLoader imageLoader = w0_2.j(photoView.getContext());
        // Each bind builds and enqueues a fresh request aimed at the same view, using the view's
        // own context for both the loader and the request.
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(photoView.getContext());
        requestBuilder.data(url);
        requestBuilder.target(photoView);
        imageLoader.enqueue(requestBuilder.build());
    }

    /**
     * The list must not be null, since getItemCount calls size on it. An empty list is valid and
     * gives zero pages.
     */
    public ImageListAdapter(List<String> list) {
        super();
        this.urls = list;
    }

}
