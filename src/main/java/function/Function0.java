/*
 * Function type taking no arguments whose invoke returns a value of type R.
 */
package function;

import h7.a_2;

public interface Function0<R> extends a_2<R> {
   R invoke();
}
