/*
 * Returns the ViewModelStore of the owner that w0_2.c gives for ownerLazy, the same lazy the
 * extras and factory providers use.
 */
package me.calnezo.foodhub.ui.inquiry;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStore;

import h7.c;

import function.a_2;

import u7.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public ViewModelStoreProvider(final c ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object e() {
        final ViewModelStore viewModelStore = w0_2.c(this.ownerLazy).getViewModelStore();
        return viewModelStore;
    }

    public final c ownerLazy;
}
