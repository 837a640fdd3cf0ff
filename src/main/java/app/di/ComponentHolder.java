package app.di;

/**
 * Wraps the singleton component for the activity builder entry point.
 */
public final class ComponentHolder {
    public final SingletonComponentImpl component;

    public ComponentHolder(SingletonComponentImpl component) {
        this.component = component;
    }
}
