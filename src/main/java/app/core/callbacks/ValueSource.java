package app.core.callbacks;

/** kotlin.reflect.KProperty under another name. */
public interface ValueSource<V> extends kotlin.reflect.KProperty<V> {
}
