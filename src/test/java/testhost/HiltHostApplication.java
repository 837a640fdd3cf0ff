package testhost;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import fendavex.FendaVex;

import java.util.Collections;
import java.util.Set;

/**
 * Test application for HiltHostActivity: the Hilt base fragments read Hilt's getContext() flag
 * from the application's component; no flag is bound.
 */
public class HiltHostApplication extends Application implements GeneratedComponentManager<Object> {
    @Override
    public Object generatedComponent() {
        return new Component();
    }

    private static final class Component implements GeneratedComponent, FendaVex.FlagSource {
        @Override
        public Set<Boolean> getFlags() {
            return Collections.emptySet();
        }
    }
}
