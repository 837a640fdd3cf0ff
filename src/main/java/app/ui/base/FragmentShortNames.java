package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/**
 * The short names under which the decompiled fragments call androidx Fragment's own members
 * (w() = getChildFragmentManager, e0() = requireContext, i0(args) = setArguments, ...).
 */
public interface FragmentShortNames {
    default Fragment fragment() {
        return (Fragment) this;
    }

    default Context x() {
        return fragment().getContext();
    }

    default FragmentManager w() {
        return fragment().getChildFragmentManager();
    }

    default FragmentManager A() {
        return fragment().getParentFragmentManager();
    }

    default Resources B() {
        return fragment().getResources();
    }

    default LifecycleOwner D() {
        return fragment().getViewLifecycleOwner();
    }

    default FragmentActivity d0() {
        return fragment().requireActivity();
    }

    default Context e0() {
        return fragment().requireContext();
    }

    default Fragment f0() {
        return fragment().requireParentFragment();
    }

    default View g0() {
        return fragment().requireView();
    }

    default void i0(Bundle args) {
        fragment().setArguments(args);
    }

    default ViewModelStore r() {
        return fragment().getViewModelStore();
    }
}
