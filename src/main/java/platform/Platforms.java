package platform;

import random.BaseRandom;
import random.ThreadLocalRandomAdapter;

/** Kotlin's PlatformImplementations holder: picks the default random source. */
public final class Platforms {
    public static final Platforms implementations = new Platforms();

    /** The thread-local fallback: each thread gets its own java.util.Random. */
    public BaseRandom defaultRandom() {
        return new ThreadLocalRandomAdapter();
    }
}
