package testhost;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import fendavex.FendaVex;

/** Application for the screen tests: its component only answers the getContext-fix flag (none bound). */
public class HiltTestApp extends Application implements GeneratedComponentManager<Object> {
    private final Object component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private static final class Component implements GeneratedComponent, FendaVex.FlagSource {
        @Override
        public Set<Boolean> getFlags() {
            return Collections.emptySet();
        }
    }
}
