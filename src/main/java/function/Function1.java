/*
 * Function type taking one argument of type P1 and returning R.
 */
package function;

import h7.a_2;

public interface Function1<P1, R> extends a_2<R> {
   R invoke(P1 p1);
}
