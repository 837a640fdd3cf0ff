package h7;

/** kotlin.Function under its shrunk name. */
public interface a_2<R> extends kotlin.Function<R> {
}
