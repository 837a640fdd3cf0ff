package memo;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's scoping wrapper under the name the component code calls: the first get() is kept. */
public final class Memoizer {
    private Memoizer() {
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
