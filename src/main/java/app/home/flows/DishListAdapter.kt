/*
 * Shows dishes as small cards and reports taps. ListAdapter diffs each submitted list with
 * DishDiff off the main thread, matching rows by id and rebinding only those whose contents
 * changed.
 */
package app.home.flows

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.SmallCardHolder
import coil.load
import function.l_2
import me.calnezo.foodhub.data.models.Dish

/** Dishes as small cards (image, title, subtitle, verified mark); a tap reports the dish. */
class DishListAdapter(private val onDishClick: (Dish) -> Unit) :
    ListAdapter<Dish, SmallCardHolder>(DishDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallCardHolder =
        SmallCardHolder(parent as RecyclerView, object : l_2<Int, Unit> {
            // getItem is called at tap time with the position the holder reports, so the dish
            // passed on is the one shown now, not the one there when the holder was made.
            override fun s(position: Int) = onDishClick(getItem(position))
        })

    override fun onBindViewHolder(holder: SmallCardHolder, position: Int) {
        val dish = getItem(position)
        holder.binding.image.load(dish.image?.filename)
        holder.binding.title.text = dish.translation.title
        holder.binding.subtitle.text = dish.translation.subtitle
        // Set both ways because holders are recycled; setting only VISIBLE would leave the mark on
        // an unverified dish shown in a holder reused from a verified one.
        holder.binding.group.visibility = if (dish.isVerified) View.VISIBLE else View.GONE
    }

    private object DishDiff : DiffUtil.ItemCallback<Dish>() {
        override fun areItemsTheSame(oldItem: Dish, newItem: Dish) = oldItem.id == newItem.id
        /**
         * Compares with Dish.equals; the same id with unequal contents rebinds that row in place.
         */
        override fun areContentsTheSame(oldItem: Dish, newItem: Dish) = oldItem == newItem
    }
}
