/*
 * Routes nextInt to the java.util.Random that subclasses return from getImpl.
 */
package random;

import java.util.Random;

public abstract class JavaRandomAdapter extends BaseRandom {
    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    public abstract Random getImpl();
}
