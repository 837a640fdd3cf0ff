package app.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;

/**
 * Builds view models from initializers matched by class; creation needs extras.
 */
public final class InitializerViewModelFactory implements k0_2.b_2 {
   public final ViewModelInitializer<?>[] initializers;

   public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
      this.initializers = initializers;
   }

   @Override
   public final h0_2 a(Class modelClass) {
      // The overload without extras always throws; callers must use b.
      throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
   }

   @Override
   public final h0_2 b(Class modelClass, MutableCreationExtras extras) {
      ViewModelInitializer<?>[] initializers = this.initializers;
      int count = initializers.length;
      h0_2 viewModel = null;

      // The last initializer registered for the class wins.
      for (int i = 0; i < count; ++i) {
         ViewModelInitializer initializer = initializers[i];
         if (u7.h_2.a(initializer.modelClass, modelClass)) {
            Object created = initializer.initializer.s(extras);
            if (created instanceof h0_2) {
               viewModel = (h0_2) created;
            } else {
               viewModel = null;
            }
         }
      }

      // An empty array, no match, or a non-h0_2 last result all end in IllegalArgumentException
      // naming the class.
      if (viewModel != null) {
         return viewModel;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("No initializer set for given class ");
         message.append(modelClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }
}
