/*
 * Abstract Hilt base for the search fragment that, unlike the list bases, takes an optional
 * content layout and keeps a list of pending q_2 listeners. Attaching builds the component
 * context, reads the fix flag from FendaVex, and injects once through the SearchResultsComponent
 * returned by b(). M calls every pending listener, empties the list and then runs the superclass's
 * M, so listeners added before attach are each handled once. Component creation, the context
 * wrapper and the view-model factory work as in the other Hilt bases.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.CompatFragment;
import androidx.fragment.app.q_2;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fendavex.FendaVex;

/**
 * A base class that makes the search results fragment injectable by Hilt; the fragment is injected
 * once, when it is first attached.
 */
public abstract class HiltInjectedSearchFragment extends CompatFragment
    implements d7.b_2 {

  /**
   * Volatile, so a manager assigned under componentLock is seen whole by callers that skip the
   * lock.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /**
   * Fragment's state and pre-attach listeners as the subclasses' inlined registerForActivityResult
   * reads them: while it is constructed a fragment is INITIALIZING (-1), and the listeners it adds
   * register with the activity's result registry when it attaches (see M).
   */
  public int r = -1;
  /**
   * Filled before attach by subclasses; M drains it.
   */
  public final ArrayList<q_2> m0 = new ArrayList<>();

  public HiltInjectedSearchFragment(){
    // Uses the superclass's default content layout, unlike the other constructor.
    super();
  }
  /**
   * contentLayoutId is passed to CompatFragment unchanged.
   */
  public HiltInjectedSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to an activity other than the one the component context was built from;
    // the first attach passes since componentContext is null.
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
  public void M(Context context) {
    for (q_2 listener : m0) {
      listener.a();
    }
    m0.clear();
    super.M(context);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapped for this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object b() {
    // Checked twice, outside and inside the lock, so that the manager is built only once when
    // threads race.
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
    // Only the first call builds the wrapper and reads the flag; afterwards both keep their first
    // values.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
              FendaVex.isGetContextFixDisabled(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Set before inject() so that the other onAttach overload does nothing; the object from b()
      // must implement SearchResultsComponent or the cast throws ClassCastException.
      injected = true;
      ((SearchResultsComponent) b()).inject();
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned while detached only when the fix is enabled; otherwise the stored wrapper
    // is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory i() {
    // Hilt's factory is built on top of the superclass's default one.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.i());
  }
}
