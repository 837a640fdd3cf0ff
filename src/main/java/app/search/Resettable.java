/*
 * Declares one no-argument reset operation that implementing classes supply.
 */
package app.search;

public interface Resettable {

   void reset();
}
