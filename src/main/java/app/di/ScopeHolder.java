package app.di;

/**
 * Carries the singleton component together with one view-model scope.
 */
public final class ScopeHolder {
    public final SingletonComponentImpl component;

    public final ViewModelComponentImpl scope;

    public ScopeHolder(SingletonComponentImpl component, ViewModelComponentImpl scope) {
        this.component = component;
        this.scope = scope;
    }
}
