package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;

import app.util.ViewFinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d3.n_2;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

import s3.c;

/**
 * Sets up a map for one fixed point: changes two settings, calls delegate.P(), moves the camera to
 * the point, then adds a marker there.
 */
public final class RecommendedPointMapCallback implements c {
   public final LatLng pointPosition;
   public final RecommendedPointView view;

   public RecommendedPointMapCallback(LatLng pointPosition, RecommendedPointView view) {
      this.pointPosition = pointPosition;
      this.view = view;
   }

   @Override
   public final void e(s3.a_2 googleMap) {
      t3.b_2 delegate = googleMap.a;
      LatLng pointPosition = this.pointPosition;
      View view = this.view;
      o3.g_2 uiSettings = googleMap.a();

      // Each remote call wraps RemoteException in the unchecked RuntimeRemoteException, so any
      // failure aborts the remaining steps of this callback.
      try {
         ((t3.d_2)uiSettings.r).I(false);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      o3.g_2 settings = googleMap.a();

      try {
         ((t3.d_2)settings.r).x();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      try {
         delegate.P();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      androidx.lifecycle.u_2 cameraUpdate;
      try {
         t3.a_2 cameraUpdateFactory = f5.a_2.r;
         // Checks f5.a_2.r with this message before J is called on it.
         n_2.j(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
         j3.b_2 remoteObject = cameraUpdateFactory.J(pointPosition);
         cameraUpdate = new androidx.lifecycle.u_2(remoteObject);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      try {
         // The camera is moved before the marker is added.
         delegate.G((j3.b_2)cameraUpdate.r);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      u3.b_2 markerOptions = new u3.b_2();
      markerOptions.r = pointPosition;
      Context context = view.getContext();
      Drawable drawable = z.a_2.b_2.b(context, R.drawable.ic_location_dot_solid_primary);
      o3.g_2 icon;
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
         // If the drawable can't be loaded, markerOptions.u is left null.
         icon = null;
      }

      markerOptions.u = icon;

      try {
         delegate.g0(markerOptions);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
