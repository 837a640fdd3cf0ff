/*
 * Singleton callback that InsetsApplier passes to the insetter's type call. Of the seven padding
 * flags it passes, only the fourth is true.
 */
package app.search;

public final class TypeConfigurer extends u7.i_2 implements t7.l_2 {

   public static final TypeConfigurer INSTANCE = new TypeConfigurer();


   public TypeConfigurer() {
      super(1);
   }

   @Override
   public final Object s(Object value) {
      // Pads the bottom of the view the insetter hands over.
      dev.chrisbanes.insetter.InsetterApplyTypeDsl builder = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) value;
      builder.padding(false, false, false, true, false, false, false);
      return kotlin.Unit.INSTANCE;
   }
}
