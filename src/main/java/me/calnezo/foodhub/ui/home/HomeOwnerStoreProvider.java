/*
 * Turns the fragment producer into a ViewModelStoreOwner producer by invoking it and casting the
 * result. A producer returning something that is not a store owner makes the cast throw
 * ClassCastException.
 */
package me.calnezo.foodhub.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeOwnerStoreProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public HomeOwnerStoreProvider(HomeFragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
