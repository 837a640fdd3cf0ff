package fendavex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FendaVexTest {
    private interface FlagComponent extends FendaVex.FlagSource, GeneratedComponent {
    }

    /** A context whose Hilt component binds the given flag values. */
    private static final class FlagContext extends ContextWrapper implements GeneratedComponentManager<Object> {
        final Set<Boolean> flags;

        FlagContext(Set<Boolean> flags) {
            super(null);
            this.flags = flags;
        }

        @Override
        public Object generatedComponent() {
            return (FlagComponent) () -> flags;
        }
    }

    @Test
    public void unboundFlagMeansDisabledAndTwoBindingsFail() {
        assertTrue(FendaVex.isGetContextFixDisabled(new FlagContext(Set.of())));
        assertFalse(FendaVex.isGetContextFixDisabled(new FlagContext(Set.of(false))));
        assertThrows(IllegalStateException.class,
                () -> FendaVex.isGetContextFixDisabled(new FlagContext(Set.of(true, false))));
    }
}
