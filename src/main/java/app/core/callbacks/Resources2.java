package app.core.callbacks;

/** kotlin.reflect.KCallable under another name. */
public interface Resources2<R> extends kotlin.reflect.KCallable<R> {
}
