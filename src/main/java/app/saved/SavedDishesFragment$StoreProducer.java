/*
 * Supplies the ViewModelStore for the dishes view model from the shared owner lazy. The store
 * belongs to whatever owner ParentProducer yields.
 */
package app.saved;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStore;

public final class SavedDishesFragment$StoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;

    public SavedDishesFragment$StoreProducer(kotlin.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = w0_2.c(owner).getViewModelStore();
        runtime.Checks.checkExpressionNotNull(store, "owner.viewModelStore");
        return store;
    }
}
