package app.viewmodel;

import androidx.lifecycle.c0_2$d;
import androidx.lifecycle.h0_2;

public final class ViewModelInitializer<T extends h0_2> {
   public final t7.l_2<CreationExtras, T> initializer;
   public final Class<T> modelClass;

   /**
    * Every instance uses c0_2$d.s; the cast is unchecked, so a wrong type shows up only where the
    * result is used.
    */
   public ViewModelInitializer(Class modelClass) {
      c0_2$d initializer = c0_2$d.s;
      this.modelClass = modelClass;
      this.initializer = (t7.l_2<CreationExtras, T>) (t7.l_2) initializer;
   }
}
