/*
 * Gives JavaRandomAdapter the Random held in implStorage. It is fetched again on every nextInt
 * call and cast after the not-null check.
 */
package random;

import java.util.Random;

import runtime.Checks;

public final class ThreadLocalRandomAdapter extends random.JavaRandomAdapter {
    public final ThreadLocalRandomAdapter$Storage implStorage = new ThreadLocalRandomAdapter$Storage();

    @Override
    public final Random getImpl() {
        Object o = implStorage.get();
        Checks.checkExpressionNotNull(o, "implStorage.get()");
        return (Random) o;
    }
}
