package function;

import h7.a_2;

import me.calnezo.foodhub.ui.saved.SavedTab;

/**
 * Four-parameter function type whose invoke takes four Object arguments.
 */
public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
   SavedTab invoke(Object p1, Object p2, Object p3, Object p4);
}
