package me.calnezo.foodhub.ui.search_results;

import androidx.lifecycle.n0_2;

import function.Function0;

import internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // Casts the produced fragment to n0_2. A fragment of another type fails here with
        // ClassCastException.
        return (n0_2) this.$ownerProducer.invoke();
    }
}
