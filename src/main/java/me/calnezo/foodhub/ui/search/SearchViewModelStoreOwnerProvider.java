/*
 * Adapts the fragment-returning provider into the ViewModelStoreOwner that SearchFragment wraps in
 * a lazy value shared by its view model providers.
 */
package me.calnezo.foodhub.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public SearchViewModelStoreOwnerProvider(SearchFragmentOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // The cast requires the provider to return a ViewModelStoreOwner; a Fragment qualifies,
      // while any other type would throw ClassCastException.
      return (ViewModelStoreOwner) this.ownerProvider.invoke();
   }
}
