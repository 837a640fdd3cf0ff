/*
 * Abstract Hilt base for list fragments, using the fragment_list layout. On attach it builds a
 * context wrapper for its component, reads the getContext fix flag from FendaVex, and injects
 * itself once through the FragmentInjector obtained from b(). The component manager behind b() is
 * created lazily under a lock, and the wrapped context is what getContext and onGetLayoutInflater
 * return. SearchResultsScreen extends this class.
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
 * A base class that makes {@link SearchResultsScreen} injectable by Hilt; the fragment is injected
 * once, when it is first attached.
 */
public abstract class HiltInjectedListFragment extends CompatFragment implements d7.b_2 {

  /**
   * Written once inside the lock in b() and read without it, hence volatile.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltInjectedListFragment() {
    super(me.calnezo.foodhub.R.layout.fragment_list);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach always passes, because componentContext is null; a reattach passes only if
    // the wrapper was built for the same activity.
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
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            // The manager takes this fragment so that the component it builds belongs to it.
            componentManager = new dagger.hilt.android.internal.managers.f_2(this);
          }
        }
    }
    return componentManager.b();
  }

  public final void initContext() {
    // Later calls return early, so the wrapper keeps the context from the first attach.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
          FendaVex.isGetContextFixDisabled(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Both onAttach overloads call this method, so setting the flag before inject() keeps a
      // second call from injecting again.
      injected = true;
      ((FragmentInjector) b()).inject();
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports null, just as a plain Fragment would.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory i() {
    // Hilt's factory wraps the one from super.i(), so view models of this fragment can be
    // injected.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.i());
  }
}
