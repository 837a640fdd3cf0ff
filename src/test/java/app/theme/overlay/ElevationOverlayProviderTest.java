/*
 * Checks the elevation overlay under the dark Material Components theme. The provider reports
 * itself enabled, and compositing its own surface color at 8 dp gives a color with a higher red
 * channel. Zero elevation returns the surface unchanged, and a color other than the surface color
 * comes back as is.
 */
package app.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElevationOverlayProviderTest {
    @Test
    public void elevatedSurfacesGetLighterInADarkTheme() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents));
        assertTrue(provider.enabled);
        int surface = provider.surfaceColor;
        // Elevation is passed in pixels, so 8 times the density stands for 8 dp on any screen.
        int raised = provider.compositeOverlay(surface, 8 * provider.density);
        assertNotEquals(surface, raised);
        assertTrue(Color.red(raised) > Color.red(surface));
        assertEquals(surface, provider.compositeOverlay(surface, 0));
        assertEquals(Color.RED, provider.compositeOverlay(Color.RED, 8 * provider.density));
    }
}
