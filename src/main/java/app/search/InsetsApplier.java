package app.search;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;

public final class InsetsApplier extends u7.i_2 implements t7.l_2 {

   public static final InsetsApplier INSTANCE = new InsetsApplier();


   public InsetsApplier() {
      super(1);
   }

   // Configures the insetter applied to the results list.
   @Override
   public final Object s(Object value) {
      InsetterDsl builder = (InsetterDsl) value;
      // The three flags are passed as they stand; TypeConfigurer adds its own settings.
      builder.type(true, true, false, false, false, false, false, false, TypeConfigurer.INSTANCE);
      return Unit.INSTANCE;
   }
}
