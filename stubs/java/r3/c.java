/*
 * Stand-in for the Google Play services class (R8 name r3.c) whose static field SearchFragment
 * reads before it creates the location clients; the read only loads the class, and the value is
 * not used.
 */
package r3;

public final class c {
    public static final int a = 0;

    private c() {
    }
}
