package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.Objects;

import app.ui.binding.PhotoBinding;

import me.calnezo.foodhub.R;

import r1.g_2;

import u7.h_2;

/**
 * Shows one page per URL in the list it was given.
 */
public final class ImageListAdapter extends RecyclerView.e_2 {
    public static final class ImageViewHolder extends RecyclerView.b0_2 {
        public final PhotoBinding binding;

        public ImageViewHolder(PhotoBinding photoBinding) {
            super(photoBinding.root);
            this.binding = photoBinding;
        }
    }


    public final List<String> urls;

    @Override
    public final int c() {
        return this.urls.size();
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent) {
        h_2.f(parent, "parent");
        Context context = parent.getContext();
        h_2.e(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        h_2.e(inflater, "from(this)");
        View inflate = inflater.inflate(R.layout.item_image, parent, false);
        // Throws a NullPointerException naming "rootView" if inflation yields null.
        Objects.requireNonNull(inflate, "rootView");
        // The item_image layout root must be a PhotoView, or this cast throws a
        // ClassCastException.
        PhotoView layoutView = (PhotoView) inflate;

        PhotoBinding photoBinding = new PhotoBinding(layoutView);
        return new ImageViewHolder(photoBinding);
    }

    // Loads the image at the given URL into the holder's photo view
    @Override
    public final void g(RecyclerView.b0_2 holder, int position) {
        // Holders only come from h, so this cast holds.
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Position must lie within the list; a list shrunk without notifying the adapter throws
        // here.
        String url = this.urls.get(position);
        h_2.f(url, "url");
        PhotoView photoView = viewHolder.binding.root;
        h_2.e(photoView, "binding.root");
        g_2 imageLoader = w0_2.j(photoView.getContext());
        b2.h_2.a_2 requestBuilder = new b2.h_2.a_2(photoView.getContext());
        // The URL and the target view are both set before the request is built and queued.
        requestBuilder.c_3 = url;
        requestBuilder.b(photoView);
        imageLoader.a(requestBuilder.a());
    }

    public ImageListAdapter(List<String> list) {
        super();
        this.urls = list;
    }

}
