/*
 * Supplies the ViewModelStore holding HomeFragment's view model, taken from the owner resolved
 * through the lazy it shares with the extras and factory providers.
 */
package me.calnezo.foodhub.ui.home;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public HomeViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = androidx.fragment.app.w0_2.c(this.$owner$delegate).getViewModelStore();
        // Throws a NullPointerException if the owner returns a null store instead of passing it
        // on.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
