package app.theme.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import f5.a_2;

import me.calnezo.foodhub.R;

/**
 * Calculates the overlay colors for surfaces drawn in the theme's {@code colorSurface} color at a
 * given elevation.
 */
public final class ElevationOverlayProvider {

  /** Alpha applied to the accent overlay color. */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(255 * 0.02);

    /** Whether the {@code colorSurface} value should be composited with an over-surface color overlay. */
  public final boolean enabled;
  /** The over-surface color overlay. */
    public final int overlayColor;
  /** An accent color overlay applied on top of the over-surface overlay. */
    public final int accentColor;
  /** The {@code colorSurface} value of the theme */
    public final int surfaceColor;

    public final float density;

  public ElevationOverlayProvider(Context context) {
    TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // The overlay is enabled only when the attribute resolves to a boolean true. A missing or
    // non-boolean value disables it.
    boolean enabled =
        enabledValue != null
            && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
            && enabledValue.data != 0;
    int overlayColor = a_2.C(context, R.attr.elevationOverlayColor, 0);
    int accentColor =
        a_2.C(context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor = a_2.C(context, R.attr.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  /**
   * Calculates an overlay color for a given background color and elevation based on its {@code
   * colorSurface} tint color. The output color may be unchanged if no color overlay is needed.
   */
  public int compositeOverlay(int backgroundColor, float elevation) {
    if (!enabled // Do nothing if the color overlay is disabled.
        || !isThemeSurfaceColor(backgroundColor) // Only apply a color overlay if it is a surface color.
    ) {
      return backgroundColor;
    }
      var f = 0F;
    // Non-positive density or elevation skips the curve, so the overlay fraction stays 0 and only
    // the accent step is skipped.
    if (!(density <= 0) && !(elevation <= 0)) {
      float dp = elevation / density;
      // Elevation is converted to dp first. For 1dp: 4.5 * ln(2) + 2 ≈ 5.12, so the fraction is
      // about 0.051. The clamp to 1 only applies at extremely large elevations.
      f = ((4.5f * (float) Math.log1p(dp) + 2f) / 100f);
      f = Math.min(f, 1f);
    }
      // The blend is done on the opaque color and the original alpha is restored at the return, so
      // a translucent surface keeps its transparency.
      var opaqueColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
      var alpha = Color.alpha(backgroundColor);
      var overlay = a_2.N(f, opaqueColor, overlayColor);
      // The accent is added only when an elevation overlay was computed and an accent color is
      // set. Its alpha is round(255 * 0.02) = 5.
      if (f > 0F && accentColor != 0) {
          overlay = ColorUtils.compositeColors(
                  ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_COLOR_ALPHA), overlay
          );
      }
    return ColorUtils.setAlphaComponent(overlay, alpha);
  }

  private boolean isThemeSurfaceColor(int color) {
    // The passed color's alpha is ignored, so a translucent copy of the surface color still
    // matches.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }
}
