/*
 * Shows dishes as cards in a RecyclerView, each with an image loaded from its image filename, its
 * translated title and a badge for verified dishes. onCreateViewHolder builds a GalleryCardHolder
 * with a click action that maps a position back to a dish in _dish and passes it to onDishClick.
 * onBindViewHolder also sets each image's shape, so card heights alternate down the list.
 */
package app.nornevo

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.w0_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.GalleryCardHolder
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import me.calnezo.foodhub.data.models.Dish

class DishAdapter(private val onDishClick: (Dish) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter reads this list at bind time and at click time, so a click resolves against
     * whatever list is current.
     */
    var _dish: List<Dish> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GalleryCardHolder(parent as RecyclerView, ImageClickAction(this))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val target = holder as GalleryCardHolder
        val item = _dish.get(position)
        val hero = target.binding.container as ShapeableImageView
        val layoutParams = hero.getLayoutParams() as ConstraintLayout.LayoutParams
        // In every group of four cards, the second and third are taller
        val i = position % 4
        layoutParams.dimensionRatio =
            if (i != 0) if (i == 1 || i == 2) "1:1.5" else "1:1" else "1:1"
        hero.setLayoutParams(layoutParams)
        val url = item.image?.filename
        val imageLoader = w0_2.j(hero.getContext())
        val request = ImageRequest.Builder(hero.getContext())
        request.data(url)
        request.target(hero)
        imageLoader.enqueue(request.build())
        target.binding.title.setText(item.translation.title)
        // 0 shows the verified badge and 8 removes it from the layout.
        target.binding.image.setVisibility(if (item.isVerified) 0 else 8)
    }

    override fun getItemCount(): Int {
        return _dish.size
    }

    class ImageClickAction(private val parent: DishAdapter) : (Int) -> Unit {

        override fun invoke(position: Int) {
            parent.onDishClick.invoke(parent._dish[position])
        }
    }
}
