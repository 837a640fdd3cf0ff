/*
 * Adapts a producer to Function0 and casts its result to ViewModelStoreOwner. With ParentProducer,
 * the result is the parent fragment.
 */
package app.saved;

import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedDishesFragment$OwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public SavedDishesFragment$OwnerProducer(SavedDishesFragment$ParentProducer parentProducer) {
        super(0);
        ownerProducer = parentProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
