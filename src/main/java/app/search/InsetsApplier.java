package app.search;

public final class InsetsApplier extends u7.i_2 implements t7.l_2 {

   public static final InsetsApplier INSTANCE = new InsetsApplier();


   public InsetsApplier() {
      super(1);
   }

   // Configures the insetter applied to the results list.
   @Override
   public final Object s(Object value) {
      f7.e_2 builder = (f7.e_2) value;
      // 252 and the three flags are passed as they stand; TypeConfigurer adds its own settings.
      f7.e_2.a(builder, true, true, false, TypeConfigurer.INSTANCE, 252);
      return h7.h_2.a;
   }
}
