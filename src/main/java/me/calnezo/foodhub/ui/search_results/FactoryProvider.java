package me.calnezo.foodhub.ui.search_results;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import core.Lazy;

import function.Function0;

import internal.Lambda;
import internal.NullChecks;

/**
 * Supplies the view model factory from the shared owner, with the fragment's own factory as a
 * fallback.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    public final Fragment $this_viewModels;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        n0_2 viewModelStoreOwner = w0_2.c(this.$owner$delegate);
        i_2 factoryOwner;
        if (viewModelStoreOwner instanceof i_2) {
            factoryOwner = (i_2) viewModelStoreOwner;
        } else {
            factoryOwner = null;
        }
        // Falls back to the fragment's own factory when the owner provides none
        k0_2.b_2 factory;
        // The fragment's factory is used when the owner is not i_2 or when i() returns null.
        if (factoryOwner == null || (factory = factoryOwner.i()) == null) {
            factory = this.$this_viewModels.i();
        }
        // Fails here if both sources gave null, so that no null factory is returned.
        NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
