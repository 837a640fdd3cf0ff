/*
 * Retained component built by ComponentHolder. It hands out ScopeHolder builders for activity
 * components and exposes a retained lifecycle from a provider created once in the constructor.
 */
package app.di;

import memo.Memoizer;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final ViewModelComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;

    public Provider<ActivityRetainedLifecycle> handleProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // ViewModelSupplier creates a new RetainedLifecycleImpl on each get();
        // getActivityRetainedLifecycle calls the Memoizer.of wrapper around it.
        this.handleProvider = Memoizer.of(new ViewModelSupplier<>());
    }

    @Override
    public final ScopeHolder activityComponentBuilder() {
        return new ScopeHolder(this.singletonImpl, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.handleProvider.get();
    }

    public static final class ViewModelSupplier<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
