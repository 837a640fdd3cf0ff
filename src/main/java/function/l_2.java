package function;

/** kotlin.jvm.functions.Function1 whose invoke is written s(). */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
   R s(P1 p1);

   @Override
   default R invoke(P1 p1) {
      return s(p1);
   }
}
