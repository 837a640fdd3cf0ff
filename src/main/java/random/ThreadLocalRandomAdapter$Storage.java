package random;

import java.util.Random;

/** Kotlin's FallbackThreadLocalRandom storage: one java.util.Random per thread. */
public final class ThreadLocalRandomAdapter$Storage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
