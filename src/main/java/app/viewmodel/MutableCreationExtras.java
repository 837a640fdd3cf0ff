/*
 * A CreationExtras whose entries can be changed after construction; they live in the inherited map
 * that both get and set use.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableCreationExtras extends CreationExtras {
   // The argument is ignored; the extras start out empty.
   public MutableCreationExtras(int unused) {
      this(CreationExtras.Empty.INSTANCE);
   }

   public MutableCreationExtras(CreationExtras initialExtras) {
      super();
      // putAll copies the initial entries into this object's own map, so later set calls leave
      // initialExtras unchanged.
      this.getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
   }

   /** Stores value under key. */
   public final <T> void set(CreationExtras.Key<T> key, T value) {
      this.getMap$lifecycle_viewmodel_release().put(key, value);
   }

   @Override
   public final <T> T get(CreationExtras.Key<T> key) {
      // A key that was never set gives null.
      return (T) this.getMap$lifecycle_viewmodel_release().get(key);
   }
}
