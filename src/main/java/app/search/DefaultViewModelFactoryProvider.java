/*
 * Chooses the ViewModelProvider.Factory for a view model whose owner is resolved lazily. e
 * resolves the owner from ownerLazy through w0_2.c and takes its default factory when the owner
 * implements HasDefaultViewModelProviderFactory and returns one. Otherwise it uses the factory of
 * the fragment given at construction. In SearchPointsFragment the owner is the parent fragment, so
 * the parent's factory comes first and the child's is only the fallback.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h7.c;

public final class DefaultViewModelFactoryProvider extends u7.i_2 implements t7.a_2 {
   public final Fragment fragment;
   public final c ownerLazy;

   public DefaultViewModelFactoryProvider(Fragment fragment, c ownerLazy) {
      super(0);
      this.fragment = fragment;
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

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      // Falls back to the fragment's own default factory.
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }
}
