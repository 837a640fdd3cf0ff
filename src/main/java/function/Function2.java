/*
 * Function type taking two arguments, P1 and P2, and returning R.
 */
package function;

import h7.a_2;

public interface Function2<P1, P2, R> extends a_2<R> {
   R invoke(P1 p1, P2 p2);
}
