package function;

/** kotlin.jvm.functions.Function1 under its shrunk name, with invoke shrunk to s. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
   R s(P1 p1);

   @Override
   default R invoke(P1 p1) {
      return s(p1);
   }
}
