package app.search;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelStore;

import h7.c;

public final class ViewModelStoreProvider extends u7.i_2 implements t7.a_2 {
   public final c ownerLazy;

   public ViewModelStoreProvider(c ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object e() {
      // The owner is resolved on each call and its view-model store returned.
      ViewModelStore store = w0_2.c(this.ownerLazy).getViewModelStore();
      return store;
   }
}
