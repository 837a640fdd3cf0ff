/*
 * Hilt base for SavedPointsFragment, which inflates fragment_list. The first attach wraps the host
 * context, lazily creates a fragment component manager and casts its component to
 * SavedPointsFragmentInjector to inject the fragment once. After that, getContext and the layout
 * inflater supply the component context, and getDefaultViewModelProviderFactory hands the default
 * factory to Hilt. Attaching again to a different activity fails the state check.
 */
package app.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SavedPointsFragment extends app.ui.base.CompatFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set on the first initializeComponentContext call and never cleared, so reattachment reuses
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the base context at the same moment the wrapper is created.
     */
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    public Hilt_SavedPointsFragment() {
        // Shares the fragment_list layout with the dishes fragment.
        super(me.calnezo.foodhub.R.layout.fragment_list);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The stored wrapper must map back to the activity being attached, or checkState fails.
        util.Helpers.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs only on the first attach.
        if (!injected) {
            injected = true;
            SavedPointsFragmentInjector injector = (SavedPointsFragmentInjector) generatedComponent();
            SavedPointsFragment fragment = (SavedPointsFragment) this;
            injector.injectSavedPointsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens inside attach, before the view is created, so the injected members are
        // ready by onViewCreated.
        if (!injected) {
            injected = true;
            SavedPointsFragmentInjector injector = (SavedPointsFragmentInjector) generatedComponent();
            SavedPointsFragment fragment = (SavedPointsFragment) this;
            injector.injectSavedPointsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built over the parent inflater, so views inflated with the clone see the
        // fragment component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids locking once a manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The null check makes later calls cheap, and the first call must happen while attached.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = fendavex.FendaVex.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the flag keeps the old wrapper reachable.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default factory is handed to Hilt, which returns the factory
        // used for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
