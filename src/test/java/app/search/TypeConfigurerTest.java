package app.search;

import static org.junit.Assert.assertEquals;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import org.junit.Test;

public class TypeConfigurerTest {
    @Test
    public void listsArePaddedAtTheBottomAndScreensAtTheTop() {
        InsetterApplyTypeDsl results = new InsetterApplyTypeDsl();
        TypeConfigurer.INSTANCE.invoke(results);
        assertEquals(InsetterApplyTypeDsl.BOTTOM, results.paddingSides);

        InsetterApplyTypeDsl screen = new InsetterApplyTypeDsl();
        me.calnezo.foodhub.ui.TypeConfigurer.INSTANCE.invoke(screen);
        assertEquals(InsetterApplyTypeDsl.TOP, screen.paddingSides);
    }
}
