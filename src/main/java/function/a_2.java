package function;

/** kotlin.jvm.functions.Function0 whose invoke is written e(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
   R e();

   @Override
   default R invoke() {
      return e();
   }
}
