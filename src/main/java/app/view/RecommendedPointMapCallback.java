package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import helpers.ViewFinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

/**
 * Sets up a map for one fixed point: turns off the zoom controls, moves the camera to the point,
 * then adds a marker there.
 */
public final class RecommendedPointMapCallback implements OnMapReadyCallback {
   public final LatLng pointPosition;
   public final RecommendedPointView view;

   public RecommendedPointMapCallback(LatLng pointPosition, RecommendedPointView view) {
      this.pointPosition = pointPosition;
      this.view = view;
   }

   @Override
   public final void onMapReady(GoogleMap googleMap) {
      LatLng pointPosition = this.pointPosition;
      View view = this.view;
      // The card's map only shows where the point is: no zoom buttons, camera on the point.
      googleMap.getUiSettings().setZoomControlsEnabled(false);
      // The camera is moved before the marker is added.
      googleMap.moveCamera(CameraUpdateFactory.newLatLng(pointPosition));

      MarkerOptions markerOptions = new MarkerOptions().position(pointPosition);
      Context context = view.getContext();
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_location_dot_solid_primary);
      BitmapDescriptor icon;
      if (drawable != null) {
         // Bounds must be set before draw, since a Drawable with empty bounds draws nothing.
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         // The bitmap matches the intrinsic size. A 48x48 drawable gives 48x48 ARGB_8888, 9216
         // bytes. A drawable with no intrinsic size reports -1, and createBitmap throws.
         Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         drawable.draw(canvas);
         icon = ViewFinder.fromBitmap(bitmap);
      } else {
         // If the drawable can't be loaded, the marker gets no icon.
         icon = null;
      }

      markerOptions.icon(icon);
      googleMap.addMarker(markerOptions);
   }
}
