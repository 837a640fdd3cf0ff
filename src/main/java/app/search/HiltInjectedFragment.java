/*
 * Abstract fragment base, built on the fragment_list layout, that ties itself to a Hilt fragment
 * component. Either onAttach overload wraps the host context in a component context and then
 * injects at most once, through the FragmentInjector that b() returns. The component manager is
 * created on first use under componentLock. getContext and the layout inflater hand out the
 * component-wrapped context, and i() wraps the default view-model factory with Hilt's.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.CompatFragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fendavex.FendaVex;

/**
 * A base class that makes a list fragment injectable by Hilt; the fragment is injected once, when
 * it is first attached.
 */
public abstract class HiltInjectedFragment extends CompatFragment implements d7.b_2 {

  /**
   * Volatile so that the unlocked null check in b() sees a fully constructed manager once another
   * thread has assigned it.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltInjectedFragment() {
    super(me.calnezo.foodhub.R.layout.fragment_list);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, while componentContext is still null, or when f_2.c
    // of the existing wrapper gives back this same activity.
    f5.a_2.s(
        componentContext == null
            || dagger.hilt.android.internal.managers.f_2.c(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for its component, cloned from the
    // inflater the superclass supplies.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object b() {
    // Double-checked locking: the second check inside the lock keeps two racing callers from each
    // building a manager.
    if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.f_2(this);
          }
        }
    }
    return componentManager.b();
  }

  public final void initContext() {
    // The wrapper and the flag are set together, only on the first call; later attaches reuse
    // both.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
          FendaVex.isGetContextFixDisabled(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Marked first so the injection happens once, even when both onAttach overloads run.
      injected = true;
      ((FragmentInjector) b()).inject();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, and null is returned unless the flag read in
    // initContext disabled the fix.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory i() {
    // The superclass's default factory is passed to DefaultViewModelFactories, so Hilt can supply
    // this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.i());
  }
}
