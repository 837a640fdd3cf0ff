package function;

import h7.a_2;

/**
 * Four-parameter function type; invoke maps P1 to P4 to R.
 */
public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
   R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
