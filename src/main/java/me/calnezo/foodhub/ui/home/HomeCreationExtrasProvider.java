/*
 * Produces the CreationExtras for HomeFragment's view model. It resolves the owner from the lazy
 * shared with the store and factory providers. If that owner implements
 * HasDefaultViewModelProviderFactory and returns non-null extras, those extras are returned.
 * Otherwise the empty extras are returned, so a null is never handed back.
 */
package me.calnezo.foodhub.ui.home;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class HomeCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    public HomeCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = androidx.fragment.app.w0_2.c(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback is taken both when the owner lacks the interface and when it returns null
        // extras.
        if (factoryOwner != null && (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) != null) {
            return creationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
