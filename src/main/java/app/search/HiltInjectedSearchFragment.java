package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import fendavex.FendaVex;

/**
 * A base class that makes the search results fragment injectable by Hilt; the fragment is injected
 * once, when it is first attached.
 */
public abstract class HiltInjectedSearchFragment extends Fragment
    implements d7.b_2 {

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public ViewComponentManager$FragmentContextWrapper componentContext;
  public boolean contextFixDisabled;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltInjectedSearchFragment(){
    // Without a layout id; the other constructor passes one through.
    super();
  }
  public HiltInjectedSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    U = true;
    // A repeated attach is allowed only for the activity componentContext was created for.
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
    // Views inflated by this fragment get a context wrapper bound to it.
    return inflater.cloneInContext(
        new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object b() {
    // Double-checked locking; the volatile field makes sure componentManager is built once and
    // seen complete.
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
    // Done once: the wrapper and the flag come from the context present at first attach.
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      contextFixDisabled =
              FendaVex.isGetContextFixDisabled(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so that the second onAttach overload does not inject again.
      injected = true;
      ((SearchResultsComponent) b()).inject();
    }
  }

  @Override
  public final Context getContext() {
    // Null before attach, and null after detach unless the fix is disabled, which keeps returning
    // the first wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final k0_2.b_2 i() {
    return a7.a_2.a(
        this, super.i());
  }
}
