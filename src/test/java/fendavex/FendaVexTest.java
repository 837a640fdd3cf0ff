/*
 * Checks how FendaVex reads a flag from the application's Hilt component. The test application
 * returns, as its generated component, a FlagComponent lambda that hands back the current flags
 * set. With no value bound, the check reports the fix as disabled, and a single false reports it
 * as not disabled. Two bound values make it throw IllegalStateException.
 */
package fendavex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FendaVexTest.FlagApplication.class)
public class FendaVexTest {
    private interface FlagComponent extends FendaVex.FlagSource, GeneratedComponent {
    }

    /** An application whose Hilt component binds the given flag values. */
    public static final class FlagApplication extends Application implements GeneratedComponentManager<Object> {
        /**
         * An empty set stands for no binding at all; the test replaces this field between calls.
         */
        Set<Boolean> flags = Set.of();

        @Override
        public Object generatedComponent() {
            // A new component is returned on every call and reads the field when asked, so each
            // FendaVex call sees whatever flags the test set last.
            return (FlagComponent) () -> flags;
        }
    }

    @Test
    public void unboundFlagMeansDisabledAndTwoBindingsFail() {
        FlagApplication app = (FlagApplication) RuntimeEnvironment.getApplication();
        assertTrue(FendaVex.isGetContextFixDisabled(app));
        app.flags = Set.of(false);
        assertFalse(FendaVex.isGetContextFixDisabled(app));
        app.flags = Set.of(true, false);
        assertThrows(IllegalStateException.class, () -> FendaVex.isGetContextFixDisabled(app));
    }
}
