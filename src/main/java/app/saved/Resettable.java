/*
 * Declares a single no-argument reset method with no return value.
 */
package app.saved;

public interface Resettable {
    void reset();
}
