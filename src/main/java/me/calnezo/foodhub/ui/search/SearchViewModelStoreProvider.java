/*
 * Supplies the ViewModelStore for the search view model, read from the owner resolved through the
 * shared lazy value.
 */
package me.calnezo.foodhub.ui.search;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public SearchViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = w0_2.c(this.owner).getViewModelStore();
      // Throws a NullPointerException if the owner returns no store, so the result is always
      // non-null.
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
