package d7;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager, whose generatedComponent() is written b(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
