/*
 * Checks that AppComponent.getComponent throws IllegalStateException until initialize has run.
 * After that, it must return the same instance on every call, with its network client set.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppComponentTest {
    @Test
    public void componentIsAvailableOnlyAfterInitialize() {
        // This call must come before initialize, because the component is held in static state.
        IllegalStateException error = assertThrows(IllegalStateException.class, AppComponent::getComponent);
        assertEquals("Not initialized!", error.getMessage());

        AppComponent.initialize(ApplicationProvider.getApplicationContext());
        AppComponent component = AppComponent.getComponent();
        assertSame(component, AppComponent.getComponent());
        assertNotNull(component.networkClient);
        long now = System.currentTimeMillis();
        // primaryCache's time must be within 5 000 ms of the clock read here.
        assertEquals(now, component.primaryCache.getTime(), 5_000);
    }
}
