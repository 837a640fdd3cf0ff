/*
 * Five-parameter function type that declares only its type parameters and no invoke.
 */
package function;

import h7.a_2;

public interface Function5<P1, P2, P3, P4, P5, R> extends a_2<R> {
}
