/*
 * Chooses the ViewModelProvider.Factory for the dishes view model. It prefers the default factory
 * of the shared owner's ViewModelStoreOwner.
 */
package app.saved;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedDishesFragment$FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = w0_2.c(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The fragment's own default factory is used if the owner has no default-factory support
        // or returns null. For SavedDishesFragment, that is the Hilt override in its base class.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        runtime.Checks.checkExpressionNotNull(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public SavedDishesFragment$FactoryProducer(Fragment fragment, kotlin.Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
