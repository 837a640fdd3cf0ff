/*
 * Lists saved points as small cards in a ListAdapter whose DiffUtil callback treats points with
 * equal ids as the same item. Each bind shows the point's name, its city's name and its gallery
 * cover loaded through Coil, and hides the group view. Card clicks come back as positions through
 * PointItemClick, which looks up the current item and calls onPointClick.
 */
package app.saved;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.CardGroupBinding;
import app.ui.holders.SmallCardHolder;

import me.calnezo.foodhub.data.models.Gallery;
import me.calnezo.foodhub.data.models.Point;

public class SavedPointsAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return u7.h_2.a((Point) oldItem, (Point) newItem);
        }

        // Points are the same item when their ids match.
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Point point = (Point) oldItem;
            Point other = (Point) newItem;
            return point.getId() == other.getId();
        }
    };
    /**
     * Receives the tapped Point. PointItemClick calls it with the item at the clicked position.
     */
    public final kotlin.jvm.functions.Function1<Point, kotlin.Unit> onPointClick;

    public SavedPointsAdapter(kotlin.jvm.functions.Function1<? super Point, kotlin.Unit> onClick) {
        super(DIFF_CALLBACK);
        // The cast is sound: a function that accepts any supertype of Point accepts every Point.
        onPointClick = (kotlin.jvm.functions.Function1<Point, kotlin.Unit>) onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SmallCardHolder pointHolder = (SmallCardHolder) holder;
        Object o = getItem(i);
        runtime.Checks.checkExpressionNotNull(o, "getItem(position)");
        Point point = (Point) o;
        CardGroupBinding binding = pointHolder.binding;
        // Translation and city are dereferenced directly and must be non-null; only the gallery
        // may be missing.
        binding.title.setText(point.getTranslation().getName());
        String cityName = point.getCity().getTranslation().getName();
        binding.subtitle.setText(cityName);
        ShapeableImageView image = binding.image;
        runtime.Checks.checkExpressionNotNull(image, "image");
        Gallery gallery = point.getGallery();
        // A point without a gallery gives a null URL, and that null is still set as the request
        // data.
        String imageUrl = gallery != null ? gallery.getCover() : null;
        coil.ImageLoader imageLoader = w0_2.j(image.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(image.getContext());
        builder.data(imageUrl);
        builder.target(image);
        // The request targets the image view directly, so the loaded cover is set on that view.
        imageLoader.enqueue(builder.build());
        Group verifiedGroup = binding.group;
        runtime.Checks.checkExpressionNotNull(verifiedGroup, "verifiedGroup");
        // 8 is View.GONE. The group is hidden on every bind, so no card, recycled or not, shows
        // it.
        verifiedGroup.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        u7.h_2.f(parent, "parent");
        // The cast assumes the parent is a RecyclerView. Each holder gets a PointItemClick bound
        // to this adapter.
        return new SmallCardHolder((RecyclerView) parent, new PointItemClick(this));
    }
}
