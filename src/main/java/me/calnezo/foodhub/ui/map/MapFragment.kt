/*
 * Shows the points emitted by MapViewModel as image markers on a Google map and opens a details
 * panel for the point the user selects. The fragment forwards its lifecycle calls to the MapView,
 * and onMapReady sets up the camera bounds, the marker click handler and three collectors that run
 * while the view is at least STARTED. Points flow into Coil image requests, and each loaded image
 * becomes a white-framed marker recorded in markers. A marker click goes to viewModel.selectPoint,
 * currentPoint then fills the panel, and showPoint swaps the chosen marker to a primary-framed
 * icon. markers and selectedPoint are shared by these paths and reset in onDestroyView.
 */
package me.calnezo.foodhub.ui.map

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import extensions.toPx
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.databinding.FragmentMapBinding
import utils.FadeOutListener
import app.navigation.NavigationHelper

class MapFragment : BaseMapFragment(R.layout.fragment_map), OnMapReadyCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: MapViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView, so each binding!! in this class expects the
     * view to exist.
     */
    private var binding: FragmentMapBinding? = null
    /**
     * Assigned in onMapReady, and the collectors that read it are launched only after that
     * assignment.
     */
    private lateinit var map: GoogleMap
    /**
     * Maps each point to the marker drawn for it, so a point already in here is skipped when the
     * list is collected again.
     */
    private val markers = mutableMapOf<Point, Marker>()
    /**
     * The highlighted point and its marker, kept so the next showPoint can put back that marker's
     * plain icon.
     */
    private var selectedPoint: Pair<Point, Marker>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(layoutInflater, container, false)

        with (binding!!.mapView) {
            // The MapView needs its own onCreate, with the saved state, before it can hand out the
            // map.
            onCreate(savedInstanceState)
            getMapAsync(this@MapFragment)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Markers belong to the destroyed map, so both the lookup map and the selection are
        // dropped and get rebuilt for the next view.
        binding!!.mapView.onDestroy()
        markers.clear()
        selectedPoint = null
        super.onDestroyView()
        binding = null
    }

    /**
     * These overrides pass each fragment lifecycle step on to the MapView.
     */
    override fun onStart() {
        super.onStart()
        binding!!.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding!!.mapView.onStop()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = true
        // Clears the map so that it holds no markers the markers map does not track.
        googleMap.clear()

        val bounds = LatLngBounds(
            LatLng(41.834336, 18.129772), // southwest
            LatLng(43.570388, 20.510188), // northeast
        )
        googleMap.setLatLngBoundsForCameraTarget(bounds)
        // Padding 0 fits the whole box into the view, and the bound above keeps the camera target
        // inside it.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))

        // Finds the point by scanning for the clicked marker, and returning true stops the map's
        // default click handling.
        googleMap.setOnMarkerClickListener { marker ->
            markers.entries.firstOrNull { it.value == marker }?.let { viewModel.selectPoint(it.key) }
            true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors stop at STOP and start again at START, which is why points are
            // re-collected and filtered below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationEvents.collect {
                        NavigationHelper.navigate(this@MapFragment, it, null)
                    }
                }

                launch {
                    viewModel.points
                        .collect {
                            // A null list adds nothing.
                            it?.forEach { point ->
                                // A restart collects the list again; points that have a marker keep it.
                                if (point in markers) return@forEach
                                val latLng = LatLng(point.latitude.toDouble(), point.longitude.toDouble())

                                val imageLoader = requireContext().imageLoader
                                val request = ImageRequest.Builder(requireContext()).apply {
                                    data(point.gallery?.cover)
                                    size(44.toPx(), 44.toPx())
                                    val radius = 4.toPx().toFloat()
                                    transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                                    // Runs when the image loads, so a marker appears only for
                                    // points whose image succeeded. The second check covers a
                                    // request for the same point that finished first.
                                    target { drawable ->
                                        if (point in markers) return@target
                                        // If addMarker returns null, the point is not recorded, so
                                        // a later collection tries it again.
                                        map.addMarker(
                                            MarkerOptions()
                                                .position(latLng)
                                                .icon(makeMarkerIcon(drawable))
                                        )?.let { googleMarker ->
                                            markers[point] = googleMarker
                                        }
                                    }
                                }.build()
                                // Returns at once, and the marker is added later by the target
                                // callback.
                                imageLoader.enqueue(request)
                            }
                        }
                }

                launch {
                    viewModel.currentPoint.collect { value ->
                        if (value == null) {
                            with (binding!!.selectedPointGroup) {
                                // return@collect ends only the handling of this value, not the
                                // collector.
                                if (visibility != View.VISIBLE) return@collect

                                animate()
                                    .alpha(0f)
                                    .setDuration(200)
                                    .setListener(FadeOutListener(this))
                            }
                        } else {
                            with (binding!!) {
                                image.load(value.gallery?.cover)
                                pointName.text = value.translation.name
                                pointLocation.text = value.city.translation.name
                                // The listener is replaced on each value so that it acts on the
                                // point now shown.
                                btnGoToPoint.setOnClickListener { viewModel.onGoToPointClicked(value) }
                            }

                            // Suspends while images load, so the panel fades in only after the
                            // marker icons have been updated.
                            showPoint(value)

                            with (binding!!.selectedPointGroup) {
                                if (visibility != View.VISIBLE) {
                                    alpha = 0f
                                    visibility = View.VISIBLE
                                    // setListener(null) removes the listener left by an earlier
                                    // fade-out so it is not called when this fade-in ends.
                                    animate()
                                        .alpha(1f)
                                        .setDuration(200)
                                        .setListener(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Restores the previously selected marker's icon and highlights the marker of the given point
    private suspend fun showPoint(point: Point) {
        // Reloads the old point's image to rebuild its white-framed icon.
        selectedPoint?.let {
            getImageDrawable(it.first)?.let { drawable ->
                val icon = makeMarkerIcon(drawable)
                selectedPoint?.second?.setIcon(icon)
            }
        }

        // If the point has no marker yet, the method returns before updating selectedPoint. The
        // previous marker has just been restored, so nothing stays highlighted.
        val marker = markers[point] ?: return

        getImageDrawable(point)?.let { drawable ->
            val markerLayerDrawable = LayerDrawable(
                arrayOf(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_primary_4dp),
                    drawable
                )
            )
            val innerPadding = 2.toPx()
            // Insets the image by 2 on every side so that the background layer shows as a border
            // around it.
            markerLayerDrawable.setLayerInset(1, innerPadding, innerPadding, innerPadding, innerPadding)

            val icon = BitmapDescriptorFactory.fromBitmap(markerLayerDrawable.toBitmap())
            marker.setIcon(icon)
        }

        // Recorded even if the image failed to load, so the next call still restores this marker.
        selectedPoint = point to marker
    }

    /**
     * Builds the same size and rounded corners as the marker request and suspends until the load
     * ends. It returns null when no drawable comes back, and callers then leave the icon
     * unchanged.
     */
    suspend fun getImageDrawable(point: Point): Drawable? {
        val imageLoader = requireContext().imageLoader
        val request = ImageRequest.Builder(requireContext()).apply {
            val radius = 4.toPx().toFloat()
            data(point.gallery?.cover)
            size(44.toPx(), 44.toPx())
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }.build()

        val imageDrawable = imageLoader.execute(request).drawable ?: return null
        return imageDrawable
    }

    /**
     * Uses the same layering as the highlighted icon in showPoint, but with the white background
     * instead of the primary one.
     */
    fun makeMarkerIcon(drawable: Drawable): BitmapDescriptor {
        val markerLayerDrawable = LayerDrawable(
            arrayOf(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_4dp),
                drawable
            )
        )
        val innerPadding = 2.toPx()
        markerLayerDrawable.setLayerInset(1, innerPadding, innerPadding, innerPadding, innerPadding)

        return BitmapDescriptorFactory.fromBitmap(markerLayerDrawable.toBitmap())
    }


}
