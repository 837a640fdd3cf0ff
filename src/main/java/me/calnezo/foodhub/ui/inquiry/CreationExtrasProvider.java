/*
 * Supplies the CreationExtras used when FeedbackFragment creates its view model. It takes the
 * owner that w0_2.c returns for ownerLazy and asks it for extras through j() when it implements
 * androidx.lifecycle.i_2. If it does not, or j() returns null, the empty CreationExtras instance
 * is returned, so the result is never null.
 */
package me.calnezo.foodhub.ui.inquiry;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import h7.c;

import function.a_2;

import u7.i_2;

public final class CreationExtrasProvider extends i_2 implements a_2 {

    public CreationExtrasProvider(final c ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object e() {
        final ViewModelStoreOwner storeOwner = w0_2.c(this.ownerLazy);
        androidx.lifecycle.i_2 hasDefaultFactory;
        if (storeOwner instanceof androidx.lifecycle.i_2) {
            hasDefaultFactory = (androidx.lifecycle.i_2) storeOwner;
        }
        else {
            hasDefaultFactory = null;
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = null;
        resolve: {
            if (hasDefaultFactory != null) {
                defaultViewModelCreationExtras = hasDefaultFactory.j();
                if (defaultViewModelCreationExtras != null) {
                    break resolve;
                }
            }
            defaultViewModelCreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }

    public final c ownerLazy;
}
