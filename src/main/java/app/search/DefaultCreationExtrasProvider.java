/*
 * Supplies the CreationExtras for a view-model owner that is resolved lazily. On each call, e
 * resolves the owner from ownerLazy through w0_2.c. It returns that owner's default creation
 * extras when the owner implements HasDefaultViewModelProviderFactory. Otherwise, or when those
 * extras are null, it returns CreationExtras.Empty.INSTANCE, so the caller never receives null.
 */
package app.search;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import h7.c;

public final class DefaultCreationExtrasProvider extends u7.i_2 implements t7.a_2 {
   public final c ownerLazy;

   public DefaultCreationExtrasProvider(c ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object e() {
      ViewModelStoreOwner owner = w0_2.c(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
