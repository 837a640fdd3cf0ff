/*
 * Abstract source of ints. DEFAULT delegates to defaultRandom, which is taken once from the
 * platform implementations when the class initializes.
 */
package random;

import java.io.Serializable;

public abstract class BaseRandom {
    public static final Default DEFAULT = new Default(0);
    public static final BaseRandom defaultRandom = platform.Platforms.implementations.defaultRandom();

    public abstract int nextInt();

    public static final class Default extends BaseRandom implements Serializable {
        public Default(int i) {}

        // Delegates to the platform's default generator.
        @Override
        public final int nextInt() {
            // The field is read when nextInt is called, so DEFAULT works even though it is created
            // before defaultRandom is assigned.
            return BaseRandom.defaultRandom.nextInt();
        }
    }
}
