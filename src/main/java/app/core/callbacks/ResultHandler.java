package app.core.callbacks;

/**
 * Declares no members of its own and only joins both parent interfaces under one type.
 */
public interface ResultHandler<R> extends Resources2<R>, h7.a_2<R> {
}
