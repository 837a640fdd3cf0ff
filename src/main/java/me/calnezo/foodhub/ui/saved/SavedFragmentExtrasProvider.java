/*
 * Supplies the CreationExtras for the saved view model. It returns the owner's default extras when
 * the owner offers a default factory, and CreationExtras.Empty otherwise.
 */
package me.calnezo.foodhub.ui.saved;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import h7.c;

import u7.i_2;

public final class SavedFragmentExtrasProvider extends i_2 implements t7.a_2 {
    public final c storeOwner;

    public SavedFragmentExtrasProvider(c lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object e() {
        CreationExtras extras;
        ViewModelStoreOwner owner = w0_2.c(storeOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // Empty is returned instead of null, including when the owner's own default extras are
        // null, so the caller always receives an extras object.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
