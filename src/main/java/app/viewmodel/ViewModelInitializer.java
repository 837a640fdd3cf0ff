package app.viewmodel;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer<T extends ViewModel> {
   public final t7.l_2<CreationExtras, T> initializer;
   public final Class<T> modelClass;

   /**
    * Every instance creates a SavedStateHandlesVM; the cast is unchecked, so a wrong type shows up
    * only where the result is used.
    */
   public ViewModelInitializer(Class modelClass) {
      t7.l_2<CreationExtras, SavedStateHandlesVM> initializer = extras -> new SavedStateHandlesVM();
      this.modelClass = modelClass;
      this.initializer = (t7.l_2<CreationExtras, T>) (t7.l_2) initializer;
   }
}
