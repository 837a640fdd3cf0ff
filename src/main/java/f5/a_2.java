package f5;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import java.util.Map;

import dagger.hilt.internal.Preconditions;
import kotlin.collections.MapsKt;

/** Shrunk helper class: static members call the real libraries. */
public final class a_2 {
   private a_2() {
   }

   /** Coil's toImmutableMap: a read-only copy. */
   public static <K, V> Map<K, V> g0(Map<? extends K, ? extends V> map) {
      return MapsKt.toMap(map);
   }

   /** Hilt's Preconditions.checkState. */
   public static void s(boolean expression, String errorMessage) {
      Preconditions.checkState(expression, errorMessage);
   }

   /** MaterialColors.getColor(context, attr, defaultValue). */
   public static int C(Context context, int colorAttributeResId, int defaultValue) {
      return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
   }

   /** MaterialColors.layer(background, overlay, overlayAlpha). */
   public static int N(float overlayAlpha, int backgroundColor, int overlayColor) {
      return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
   }
}
