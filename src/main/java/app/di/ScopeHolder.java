/*
 * Activity-level builder returned by ViewModelComponentImpl; build creates an
 * ActivityComponentImpl over the stored singleton and retained components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ScopeHolder implements ActivityComponentBuilder {
    public final SingletonComponentImpl component;

    public final ViewModelComponentImpl scope;

    public ScopeHolder(SingletonComponentImpl component, ViewModelComponentImpl scope) {
        this.component = component;
        this.scope = scope;
    }

    /**
     * The activity is not kept, so each built component depends only on the two stored components.
     */
    @Override
    public ScopeHolder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(this.component, this.scope);
    }
}
