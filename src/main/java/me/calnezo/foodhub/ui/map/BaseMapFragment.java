/*
 * Attach must come first: both onAttach overloads create the component context, and getContext
 * returns null while the fragment has no context of its own. The component itself is built lazily,
 * on the first call to generatedComponent.
 */
package me.calnezo.foodhub.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MapFragment: builds the fragment's component from the activity's, wraps the
 * context and inflater, and makes Hilt's factory the default view-model factory. MapFragment has
 * no injected fields, so nothing is injected.
 */
public abstract class BaseMapFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once and never reset, so a later attach keeps the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * volatile together with the lock gives double-checked creation, so at most one manager exists
     * even if two threads ask at once.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public BaseMapFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both overloads may run for one attach; the null check in initializeComponentContext
        // keeps the first wrapper.
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and null is returned instead of building a
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper and clone are made on each call rather than cached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory hands view models it does not provide to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
