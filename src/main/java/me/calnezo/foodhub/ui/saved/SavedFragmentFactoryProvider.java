/*
 * Chooses the ViewModelProvider.Factory for the saved view model, preferring the owner's default
 * factory and falling back to the fragment's own.
 */
package me.calnezo.foodhub.ui.saved;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h7.c;

import u7.h_2;
import u7.i_2;

public final class SavedFragmentFactoryProvider extends i_2 implements t7.a_2 {
    public final Fragment fragment;
    public final c storeOwner;

    public SavedFragmentFactoryProvider(Fragment fragment, c lazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = lazy;
    }

    @Override
    public final Object e() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = w0_2.c(storeOwner);
        ViewModelProvider.Factory defaultFactory = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback applies both when the owner does not implement
        // HasDefaultViewModelProviderFactory and when it does but returns null. For example, an
        // owner that is only a ViewModelStoreOwner gets the fragment's default factory.
        if (!(factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            defaultFactory = factory;
        }
        if (defaultFactory == null) {
            defaultFactory = fragment.getDefaultViewModelProviderFactory();
        }
        h_2.e(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
