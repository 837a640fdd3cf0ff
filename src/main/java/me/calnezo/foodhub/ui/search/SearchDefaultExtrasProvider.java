/*
 * Supplies the CreationExtras used when the search view model is created. It resolves the
 * ViewModelStoreOwner from the shared lazy owner and returns that owner's default extras when it
 * implements HasDefaultViewModelProviderFactory.
 */
package me.calnezo.foodhub.ui.search;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchDefaultExtrasProvider extends Lambda implements Function0 {
   public final Lazy owner;

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = w0_2.c(this.owner);
      boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }
      // Falls back to CreationExtras.Empty when the owner has no default factory or yields null
      // extras, so the result is never null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }

   public SearchDefaultExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
