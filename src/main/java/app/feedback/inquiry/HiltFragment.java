/*
 * Base fragment that wires dependency injection through a FragmentComponentManager. The component
 * is built lazily, the fragment injects itself on its first attach, and its Context and
 * LayoutInflater are replaced by wrappers tied to this fragment. View models come from the factory
 * that DefaultViewModelFactories builds for this fragment. Both onAttach overloads use the same
 * injected flag, so injection runs at most once per instance.
 */
package app.feedback.inquiry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.CompatFragment;
import androidx.lifecycle.ViewModelProvider;

import d7.b_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import f5.a_2;

public abstract class HiltFragment extends CompatFragment implements b_2, androidx.lifecycle.i_2 {
    /**
     * Created on first need and then kept. onAttach(Activity) compares the wrapper's activity with
     * the new one to catch reattachment elsewhere.
     */
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Declared volatile so that the unlocked first read in b() sees a fully built manager once
     * another thread has assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the injector is called, so a repeat onAttach from either overload skips
     * injection.
     */
    public boolean injected;

    public HiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, or when the existing wrapper resolves to the
        // same activity that is now being attached.
        a_2.s(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FeedbackFragmentInjector) b()).injectFeedbackFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FeedbackFragmentInjector) b()).injectFeedbackFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper bound to this fragment, so views inflated
        // through it receive that context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed only once, alongside the wrapper, and getContext consults it
            // whenever the base context is null.
            contextChecked = fendavex.FendaVex.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory i() {
        // The base factory from super.i() is passed in, and the result becomes the fragment's
        // default view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }
}
