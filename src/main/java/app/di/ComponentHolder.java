/*
 * Builder that SingletonComponentImpl returns for retained components; each build creates a new
 * ViewModelComponentImpl over the same singleton component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ComponentHolder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl component;

    public ComponentHolder(SingletonComponentImpl component) {
        this.component = component;
    }

    @Override
    public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(this.component);
    }
}
