/*
 * ViewModel component builder that ActivityComponentImpl hands to Hilt. The saved-state handle and
 * lifecycle setters keep nothing and only return this for chaining. build() therefore creates a
 * ViewModelKeyMap from the two stored components alone, and ViewModels cannot receive the handle
 * through this path.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelContext implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl viewModelImpl;

    public ViewModelContext(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelImpl) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModelImpl;
    }

    @Override
    public ViewModelContext savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelContext viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelKeyMap build() {
        return new ViewModelKeyMap(this.singletonImpl, this.viewModelImpl);
    }
}
