package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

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
      // The owner's own factory is preferred when it is a lifecycle i_2 and returns one.
      n0_2 owner = w0_2.c(this.ownerLazy);
      androidx.lifecycle.i_2 factoryOwner;
      if (owner instanceof androidx.lifecycle.i_2) {
         factoryOwner = (androidx.lifecycle.i_2) owner;
      } else {
         factoryOwner = null;
      }

      k0_2.b_2 factory;
      if (factoryOwner != null) {
         factory = factoryOwner.i();
      } else {
         factory = null;
      }

      // Falls back to the fragment's own default factory.
      if (factory == null) {
         // The fragment's factory covers both a non-i_2 owner and a null result.
         factory = this.fragment.i();
      }

      return factory;
   }
}
