package app.provider;

import app.inject.ValueProvider;

/** Dagger's Factory: a provider that builds a new instance on each get. */
public interface ProviderFactory<T> extends ValueProvider<T> {
}
