/*
 * Joins KCallable and h7.a_2 under one result type R, adding nothing.
 */
package app.core.callbacks;

import kotlin.reflect.KCallable;

public interface ResultHandler<R> extends KCallable<R>, h7.a_2<R> {
}
