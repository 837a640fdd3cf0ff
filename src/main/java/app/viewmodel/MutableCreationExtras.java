package app.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
   // The argument is ignored; the extras start out empty.
   public MutableCreationExtras(int unused) {
      this(CreationExtras.Empty.INSTANCE);
   }

   public MutableCreationExtras(CreationExtras initialExtras) {
      super();
      // Entries are copied, so later puts here leave initialExtras' map untouched.
      this.map.putAll(initialExtras.map);
   }
}
