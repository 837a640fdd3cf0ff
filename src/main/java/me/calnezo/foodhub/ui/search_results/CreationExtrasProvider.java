package me.calnezo.foodhub.ui.search_results;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n0_2;

import core.Lazy;

import function.Function0;

import internal.Lambda;

import viewmodel.CreationExtras;

/**
 * Supplies creation extras for the view model from the shared owner. This provider never returns
 * null.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        n0_2 viewModelStoreOwner = w0_2.c(this.$owner$delegate);
        i_2 factoryOwner = null;
        // Owners that are not i_2 supply no extras of their own.
        if (viewModelStoreOwner instanceof i_2) {
            factoryOwner = (i_2) viewModelStoreOwner;
        }
        // Falls back to empty extras when the owner provides none
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.j() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
