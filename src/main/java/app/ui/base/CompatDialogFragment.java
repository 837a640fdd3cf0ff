package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A DialogFragment whose lifecycle callbacks are handed to the short names that the decompiled
 * subclasses override: a0 = onViewCreated, O = onCreateView, Q = onDestroyView, W = onResume,
 * X = onSaveInstanceState, Y = onStart, L/M = onAttach, S = onGetLayoutInflater,
 * i()/j() = the default view-model factory and creation extras.
 */
public abstract class CompatDialogFragment extends DialogFragment implements FragmentShortNames {
    /** Kept for the decompiled subclasses, which set it where androidx sets mCalled. */
    public boolean U;

    /** The dialog, as the subclasses read it (mDialog). */
    public android.app.Dialog A0;

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        A0 = super.onCreateDialog(savedInstanceState);
        return A0;
    }
    public CompatDialogFragment() {
        super();
    }

    public CompatDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** m0 = show. */
    public void m0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a0(view);
    }

    public void a0(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    public void Q() {
    }

    @Override
    public void onResume() {
        super.onResume();
        W();
    }

    public void W() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        X(outState);
    }

    public void X(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Y();
    }

    public void Y() {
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
