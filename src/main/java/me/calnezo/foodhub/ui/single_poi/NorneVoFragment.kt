/*
 * Shows one point's detail screen from the `pointId` argument and routes its taps to dialogs, the
 * repository or navigation. onViewCreated wires the back button, the two-column dish grid and the
 * nearby list, asks the view model to load the point, then starts the view-lifecycle coroutine.
 * Dish taps open a DishFragment dialog and gallery taps open an ImageGalleryDialog, both on the
 * child fragment manager. A favourite toggle updates the repository and rewrites the view model's
 * nearby list; a nearby point tap opens this same screen again for that point.
 */
package me.calnezo.foodhub.ui.single_poi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.gallery.ImageGalleryDialog
import app.navigation.NavigationHelper
import app.nornevo.DishAdapter
import app.nornevo.OnViewCreatedCoroutine
import app.ui.base.CompatFragment
import app.ui.binding.FragmentNornevoBinding
import app.ui.click.ClickAction
import app.ui.click.DishFragment
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate
import kotlinx.coroutines.launch
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.home.PointsAdapter
import me.calnezo.foodhub.utils.views.GalleryIndicatorView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * A point's detail (argument `pointId`): cover and gallery, info, links, tips, route, dial and
 * contact, the dishes by type and the nearby points.
 */
class NorneVoFragment : CompatFragment(R.layout.fragment_nornevo), PointsAdapter.PointListener,
    GalleryIndicatorView.GalleryClickListener {

  // The activity's default factory is the app's view-model factory.
  val viewModel: NorneVoViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

  /**
   * Builds the binding from the fragment's view with FragmentNornevoBinding::bind; it reads that
   * view, so the binding is only usable while a view exists.
   */
  private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentNornevoBinding::bind)
  /**
   * The delegate needs the KProperty for `binding`, which is the only entry of
   * delegatedProperties.
   */
  val binding: FragmentNornevoBinding get() = bindingDelegate.getValue(this, delegatedProperties[0])

  val dishAdapter = DishAdapter { dish -> showDish(dish) }
  /**
   * The fragment is the adapter's PointListener, so nearby favourite and tap events arrive in
   * onFavoriteChanged and onPointClicked.
   */
  val nearbyAdapter = PointsAdapter(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // requireArguments throws IllegalStateException when no arguments were set; getInt gives 0
    // when the key is absent.
    val pointId = requireArguments().getInt("pointId")
    val binding = binding
    binding.btnBack.setOnClickListener(ClickAction(6, this))
    binding.recyclerDishes.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.recyclerDishes.adapter = dishAdapter
    binding.nearby.recyclerNearby.adapter = nearbyAdapter
    // The load is started before the coroutine, which runs in the view's lifecycle scope and is
    // cancelled when the view is destroyed.
    viewModel.load(pointId)
    viewLifecycleOwner.lifecycleScope.launch { OnViewCreatedCoroutine.invokeSuspend(this@NorneVoFragment) }
  }

  private fun showDish(dish: Dish) {
    val dialog = DishFragment()
    dialog.arguments = androidx.core.os.bundleOf("DISH" to dish)
    dialog.show(childFragmentManager, "dish")
  }

  private fun showGallery(images: List<String>, position: Int) {
    val dialog = ImageGalleryDialog()
    // The list is copied into an ArrayList so the bundle can store it as a Serializable value.
    dialog.arguments = androidx.core.os.bundleOf("IMAGES" to ArrayList(images), "POSITION" to position)
    dialog.show(childFragmentManager, "gallery")
  }

  override fun onImageClick(position: Int, images: List<String>) = showGallery(images, position)

  /**
   * Opens the gallery on the first image without a thumbnail. For example, with 7 images,
   * thumbnails 0–3 and "+3" are shown, and the gallery opens at index 4.
   */
  override fun onMoreClick(images: List<String>) = showGallery(images, GalleryIndicatorView.MAX_THUMBNAILS)

  override fun onFavoriteChanged(point: Point, saved: Boolean) {
    val repository = viewModel.pointRepository
    if (saved) repository.addSavedPoint(point) else repository.removeSavedPoint(point)
    // If the nearby list has not loaded, only the repository changes.
    val points = viewModel.mutableNearbyPoints.value ?: return
    // A new list with only the matching id replaced is assigned, so observers of the LiveData are
    // notified.
    viewModel.mutableNearbyPoints.value = points.map { if (it.id == point.id) Point.withSaved(it, saved) else it }
  }

  override fun onPointClicked(point: Point) {
    // When the helper returns no controller, the tap does nothing.
    val navController = NavigationHelper.findNavController(R.id.norneVoFragment, this) ?: return
    // Opens a new instance of this screen; its onViewCreated reads the point id from this bundle.
    navController.navigate(R.id.action_global_to_norneVoFragment, androidx.core.os.bundleOf("pointId" to point.id))
  }

  companion object {
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
        PropertyReference1Impl(NorneVoFragment::class.java, "binding",
            "getBinding()Lapp/ui/binding/FragmentNornevoBinding;", 0))
  }
}
