/*
 * Returns the ViewModelStore of the owner resolved from the shared storeOwner, so the saved view
 * model is kept in that owner's store and cleared along with it.
 */
package me.calnezo.foodhub.ui.saved;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStore;

import h7.c;

import u7.h_2;
import u7.i_2;

public final class SavedFragmentViewModelStoreProvider extends i_2 implements t7.a_2 {
    public final c storeOwner;

    public SavedFragmentViewModelStoreProvider(c lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object e() {
        ViewModelStore viewModelStore = w0_2.c(storeOwner).getViewModelStore();
        h_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
