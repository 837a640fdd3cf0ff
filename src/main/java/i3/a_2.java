package i3;

import android.graphics.Bitmap;

import androidx.core.graphics.BitmapCompat;

/** Shrunk helper class: static members call the real libraries. */
public class a_2 {
   /** Coil's allocationByteCountCompat. */
   public static int u(Bitmap bitmap) {
      return BitmapCompat.getAllocationByteCount(bitmap);
   }
}
