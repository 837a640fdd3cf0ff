package app.search;

public final class TypeConfigurer extends u7.i_2 implements t7.l_2 {

   public static final TypeConfigurer INSTANCE = new TypeConfigurer();


   public TypeConfigurer() {
      super(1);
   }

   @Override
   public final Object s(Object value) {
      // Applies f7.d_2.b to the builder the insetter hands over.
      f7.d_2 builder = (f7.d_2) value;
      f7.d_2.b(builder);
      return h7.h_2.a;
   }
}
