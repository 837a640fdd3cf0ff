package app.di;

import memo.Memoizer;

import inject.Provider;

import retained.RetainedViewModel;

import factories.ViewModelImpl;

/**
 * View-model-scope component holding the retained view-model handle.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final ViewModelComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;

    public Provider<RetainedViewModel> handleProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        this.handleProvider = Memoizer.of(new ViewModelSupplier<>());
    }

    @Override
    public final ScopeHolder getViewModelHandle() {
        // Pairs the shared singleton component with this scope.
        return new ScopeHolder(this.singletonImpl, this.self);
    }

    @Override
    public final RetainedViewModel getViewModel() {
        return this.handleProvider.get();
    }

    /**
     * Builds a fresh ViewModelImpl on every get. Any reuse comes from the Memoizer wrapper.
     */
    public static final class ViewModelSupplier<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new ViewModelImpl();
        }
    }
}
