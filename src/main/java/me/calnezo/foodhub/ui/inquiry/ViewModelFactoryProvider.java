/*
 * Supplies the view model factory for FeedbackFragment. It takes the owner that w0_2.c returns for
 * ownerLazy and uses the factory from i() when the owner implements androidx.lifecycle.i_2 and i()
 * returns non-null. Otherwise it falls back to the given fragment's default factory, so a factory
 * is always returned.
 */
package me.calnezo.foodhub.ui.inquiry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h7.c;

import function.a_2;

import u7.i_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {

    public ViewModelFactoryProvider(final Fragment fragment, final c ownerLazy) {
        super(0);
        this.fragment = fragment;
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
        ViewModelProvider.Factory factory = null;
        resolve: {
            if (hasDefaultFactory != null) {
                factory = hasDefaultFactory.i();
                if (factory != null) {
                    break resolve;
                }
            }
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    public final Fragment fragment;

    public final c ownerLazy;
}
