/*
 * Builds one of two objects depending on switchId: 0 gives an AppComponent and any other value
 * gives a DefaultNetworkClient. Both branches read the same five injected providers in the same
 * order but cast the results to different types. So what each field holds depends on switchId, not
 * on its name.
 */
package app.di2;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import app.cache.CacheStore;
import app.inject.ValueProvider;
import app.network.DefaultNetworkClient;
import app.network.NetworkClient;
import app.provider.ProviderFactory;
import app.settings.Preferences;
import app.settings.TaskRunner;

public final class SwitchingProvider implements ProviderFactory {
    /**
     * Chooses which object get() builds; it is fixed at construction.
     */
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

    /**
     * Each call builds a new object, and nothing is cached here; any single-instance behavior has
     * to come from whatever wraps this provider.
     */
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                // The fields map by position, not by name: executorProvider gives the primary
                // CacheStore, storeProvider the secondary, settingsProvider the NetworkClient,
                // cacheProvider the Preferences and clientProvider the TaskRunner. A provider in
                // the wrong slot fails only at run time, with a ClassCastException.
                return new AppComponent(
                        (CacheStore) executorProvider.get(),
                        (CacheStore) storeProvider.get(),
                        (NetworkClient) settingsProvider.get(),
                        (Preferences) cacheProvider.get(),
                        (TaskRunner) clientProvider.get());

            default:
                return new DefaultNetworkClient((Executor) executorProvider.get(), (BackendRegistry) storeProvider.get(), (WorkScheduler) settingsProvider.get(), (EventStore) cacheProvider.get(), (SynchronizationGuard) clientProvider.get());
        }
    }
}
