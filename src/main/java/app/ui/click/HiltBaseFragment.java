/*
 * Gives a dialog fragment its Hilt component, a wrapped context and one-time injection. b() makes
 * the FragmentComponentManager lazily under componentLock and returns its generated component,
 * which L and M cast to FragmentInjector and call inject on. ensureContextWrapper builds
 * contextWrapper on its first call, and x() and S hand out wrappers built by
 * FragmentComponentManager.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.CompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends CompatDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean usesDefaultContext;

    @Override
    public final void L(Activity activity) {
        super.L(activity);

        // Context must be a hilt context or they must have not called getContext() prior
        f5.a_2.s(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // injected is set before inject runs, so whichever of L and M runs first does the
        // injection and the other skips it; in both, the wrapper is built first.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) b();
            DishFragment fragment = (DishFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) b();
            DishFragment fragment = (DishFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater inflater = super.S(bundle);
        // The returned inflater is a clone whose context is the wrapper FragmentComponentManager
        // builds around the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    public final Object b() {
        // Double-checked locking: the volatile field makes a finished manager visible to the
        // unlocked read, and the second null test inside the lock stops two threads from both
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.x();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded only on the first call, while contextWrapper is still null; x() reads it to
            // decide whether to return the wrapper when super.x() gives null.
            this.usesDefaultContext = fendavex.FendaVex.isGetContextFixDisabled(super.x());
        }
    }

    @Override
    public final Context x() {
        // Before attach there is no context, unless the flag set in ensureContextWrapper allows the wrapper.
        if (super.x() == null && !this.usesDefaultContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory i() {
        // Every view model made through this fragment's default factory goes through DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }
}
