package function;

import h7.a_2;

/**
 * Six-parameter function type; invoke maps its arguments to R.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends a_2<R> {
   R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
