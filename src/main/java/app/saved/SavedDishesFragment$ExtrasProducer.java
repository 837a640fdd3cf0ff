/*
 * Supplies CreationExtras for the dishes view model from the shared owner lazy. If the owner's
 * ViewModelStoreOwner implements HasDefaultViewModelProviderFactory, its default creation extras
 * are used.
 */
package app.saved;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedDishesFragment$ExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = w0_2.c(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without default extras, or one returning null, falls back to
        // CreationExtras.Empty, so callers never get null.
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }

    public SavedDishesFragment$ExtrasProducer(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
