package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A DialogFragment whose attach, layout inflater, context and default view-model factory and
 * creation extras are handed to methods that subclasses override: L/M = onAttach,
 * S = onGetLayoutInflater, x() = getContext, i()/j() = the default view-model factory and creation
 * extras.
 */
public abstract class CompatDialogFragment extends DialogFragment {
    public CompatDialogFragment() {
        super();
    }

    public CompatDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Context x() {
        return getContext();
    }

    @Override
    public void onAttach(Activity activity) {
        L(activity);
    }

    public void L(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        M(context);
    }

    public void M(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return S(savedInstanceState);
    }

    public LayoutInflater S(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i();
    }

    public ViewModelProvider.Factory i() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return j();
    }

    public CreationExtras j() {
        return super.getDefaultViewModelCreationExtras();
    }
}
