package dagger.hilt.android.internal.lifecycle;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds Hilt's InternalFactoryFactory (package-private) for the test host's fragment component. */
public final class TestFactoryFactory {
    private TestFactoryFactory() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Set<String> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
