package me.calnezo.foodhub.ui.search_results;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.m0_2;

import core.Lazy;

import function.Function0;

import internal.Lambda;
import internal.NullChecks;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Takes the store of the owner held by the shared lazy. A null store fails the check
        // below.
        m0_2 viewModelStore = w0_2.c(this.$owner$delegate).r();
        NullChecks.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
