package app.di;

import factory.ViewModelFactoryContext;

/**
 * Passed to the view-model factory so it can reach both singleton and view-model-scoped bindings.
 */
public final class ViewModelContext implements ViewModelFactoryContext {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl viewModelImpl;

    public ViewModelContext(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelImpl) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModelImpl;
    }
}
