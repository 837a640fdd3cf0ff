package h7;

/** kotlin.Lazy under its short name. */
public interface c<T> extends kotlin.Lazy<T> {
}
