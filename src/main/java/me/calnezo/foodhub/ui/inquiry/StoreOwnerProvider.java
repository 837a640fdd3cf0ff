/*
 * Forwards every call to its provider, so wrapping a FragmentProvider yields that fragment as the
 * owner.
 */
package me.calnezo.foodhub.ui.inquiry;

import function.a_2;

import u7.i_2;

public final class StoreOwnerProvider extends i_2 implements a_2 {

    public StoreOwnerProvider(final FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object e() {
        return this.provider.e();
    }

    public final a_2 provider;
}
