/*
 * Fragment-level component builder. fragment() records the fragment and returns this builder so
 * calls chain, and build() creates a FragmentComponentImpl from the stored singleton component,
 * activity component and fragment.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Groups the singleton and activity components handed out by fragmentComponentBuilder.
 */
public final class RetainedBundle implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityImpl;
    public final SingletonComponentImpl singletonImpl;

    public RetainedBundle(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelImpl, ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }

    /**
     * Null until fragment() is called; build() passes whatever is stored, so fragment() has to
     * come first.
     */
    public Fragment fragment;

    @Override
    public RetainedBundle fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(this.singletonImpl, this.activityImpl, this.fragment);
    }
}
