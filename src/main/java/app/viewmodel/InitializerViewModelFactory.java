package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Builds view models from initializers matched by class; creation needs extras.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
   public final ViewModelInitializer<?>[] initializers;

   public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
      this.initializers = initializers;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // The overload without extras always throws; callers must pass extras.
      throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      ViewModelInitializer<?>[] initializers = this.initializers;
      int count = initializers.length;
      ViewModel viewModel = null;

      // The last initializer registered for the class wins.
      for (int i = 0; i < count; ++i) {
         ViewModelInitializer initializer = initializers[i];
         if (u7.h_2.a(initializer.modelClass, modelClass)) {
            Object created = initializer.initializer.s(extras);
            if (created instanceof ViewModel) {
               viewModel = (ViewModel) created;
            } else {
               viewModel = null;
            }
         }
      }

      // An empty array, no match, or a non-ViewModel last result all end in IllegalArgumentException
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
