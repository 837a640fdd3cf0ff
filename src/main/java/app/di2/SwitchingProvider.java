package app.di2;

import java.util.concurrent.Executor;

import app.cache.CacheStore;
import app.http.HttpClient;
import app.inject.ValueProvider;
import app.network.DefaultNetworkClient;
import app.network.NetworkClient;
import app.persistence.CacheHandle;
import app.provider.ProviderFactory;
import app.settings.Preferences;
import app.settings.SettingsStore;
import app.settings.TaskRunner;
import app.store.RequestStore;

/**
 * One class serves two bindings, picked by switchId. Field names follow the second case only: for
 * case 0 they supply the caches, client, preferences and runner, in that order.
 */
public final class SwitchingProvider implements ProviderFactory {
    public final int switchId;

    public final ValueProvider executorProvider;

    public final ValueProvider storeProvider;

    public final ValueProvider settingsProvider;

    public final ValueProvider cacheProvider;

    public final ValueProvider clientProvider;

    public SwitchingProvider(ValueProvider executorProvider, ValueProvider storeProvider,
                      ProviderFactory settingsProvider, ValueProvider cacheProvider,
                      ValueProvider clientProvider, int switchId) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance. Casts fail at runtime if a provider supplies a
        // different type.
        switch (switchId) {
            case 0:
                return new AppComponent(
                        (CacheStore) executorProvider.get(),
                        (CacheStore) storeProvider.get(),
                        (NetworkClient) settingsProvider.get(),
                        (Preferences) cacheProvider.get(),
                        (TaskRunner) clientProvider.get());

            // Any switchId other than 0 builds a DefaultNetworkClient.
            default:
                return new DefaultNetworkClient((Executor) executorProvider.get(), (RequestStore) storeProvider.get(), (SettingsStore) settingsProvider.get(), (CacheHandle) cacheProvider.get(), (HttpClient) clientProvider.get());
        }
    }
}
