/*
 * Checks that both TypeConfigurer objects, the one in this package and the one in
 * me.calnezo.foodhub.ui, pad a view at the bottom only. The padded helper wraps a fresh Insetter
 * builder in an InsetterApplyTypeDsl for the system bars and lets the configurer fill the builder.
 * It then applies the built insetter to a plain View and dispatches insets to it, so each view's
 * padding shows which edges the configurer chose.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dev.chrisbanes.insetter.Insetter;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypeConfigurerTest {
    @Test
    public void listsAndScreensArePaddedAtTheBottomOnly() {
        View list = padded(dsl -> TypeConfigurer.INSTANCE.invoke(dsl));
        assertEquals(48, list.getPaddingBottom());
        assertEquals(0, list.getPaddingTop());

        View screen = padded(dsl -> me.calnezo.foodhub.ui.TypeConfigurer.INSTANCE.invoke(dsl));
        assertEquals(48, screen.getPaddingBottom());
        assertEquals(0, screen.getPaddingTop());
    }

    /** A view whose insetter the configurer set up, after it got 24 px of bar inset above and 48 below. */
    private static View padded(Consumer<InsetterApplyTypeDsl> configurer) {
        int bars = WindowInsetsCompat.Type.systemBars();
        Insetter.Builder builder = Insetter.builder();
        // The DSL writes into this same builder, so it must be built only after the configurer has
        // run, or the settings would be lost.
        configurer.accept(new InsetterApplyTypeDsl(bars, builder));
        View view = new View(RuntimeEnvironment.getApplication());
        builder.build().applyToView(view);
        // The top and bottom insets differ (24 and 48), so a bottom padding of 48 with a top of 0
        // shows that only the bottom edge was applied.
        ViewCompat.dispatchApplyWindowInsets(view, new WindowInsetsCompat.Builder().setInsets(bars, Insets.of(0, 24, 0, 48)).build());
        return view;
    }
}
