/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, so a value that is not one
 * throws ClassCastException at this point.
 */
package me.calnezo.foodhub.ui.saved;

import androidx.lifecycle.ViewModelStoreOwner;

import u7.i_2;

public final class SavedFragmentStoreOwnerProvider extends i_2 implements t7.a_2 {
    public final t7.a_2 ownerProvider;

    public SavedFragmentStoreOwnerProvider(SavedFragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object e() {
        return (ViewModelStoreOwner) ownerProvider.e();
    }
}
