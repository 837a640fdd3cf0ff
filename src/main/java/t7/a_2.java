package t7;

/** kotlin Function0 whose invoke is written as e(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
