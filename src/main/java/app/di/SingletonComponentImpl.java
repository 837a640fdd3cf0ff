/*
 * Application-wide component and root of the component chain. Its constructor wraps one
 * SingletonSupplier per binding in Memoizer.of. Each supplier's get() switches on its id to build
 * that binding, reading the others through these provider fields. The network chain runs
 * appPreferences into httpClient, httpClient and moshi into apiService, and apiService into both
 * repositories. retainedComponentBuilder starts the path down to retained, activity and fragment
 * components, each of which keeps a reference back to this object.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import settings.AppSettings;

import memo.Memoizer;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import intrinsics.NullChecks;

import app.preferences.AppPreferences;

import app.remote.ApiService;
import api.AuthInterceptor;

import app.repository.DishRepository;
import app.repository.PointRepository;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

import retrofit2.converter.moshi.MoshiConverterFactory;

import network.ConnectivityInterceptor;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends ActivityRetainedComponentBase {
    public final ApplicationContextModule appModule;

    /**
     * Same object as this; handed to ComponentHolder so retained components refer back to this
     * component.
     */
    public final SingletonComponentImpl self = this;

    public Provider<AppPreferences> appPreferences;

    public Provider<AppSettings> appSettings;

    public Provider<OkHttpClient> httpClient;

    public Provider<Moshi> moshi;

    public Provider<ApiService> apiService;

    public Provider<DishRepository> dishRepository;

    public Provider<PointRepository> pointRepository;

    /**
     * No get() runs here, so the order of these assignments does not matter; a supplier reads its
     * sibling fields only when its get() is called, after the constructor has returned.
     */
    public SingletonComponentImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // The ids are case labels in SingletonSupplier.get: 0 AppSettings, 1 AppPreferences, 2
        // DishRepository, 3 ApiService, 4 OkHttpClient, 5 Moshi, 6 PointRepository. A wrong id
        // here would build a different type behind this field.
        this.appPreferences = Memoizer.of(new SingletonSupplier(this, 1));
        this.appSettings = Memoizer.of(new SingletonSupplier(this, 0));
        this.httpClient = Memoizer.of(new SingletonSupplier(this, 4));
        this.moshi = Memoizer.of(new SingletonSupplier(this, 5));
        this.apiService = Memoizer.of(new SingletonSupplier(this, 3));
        this.dishRepository = Memoizer.of(new SingletonSupplier(this, 2));
        this.pointRepository = Memoizer.of(new SingletonSupplier(this, 6));
    }

    @Override
    public final AppSettings getAppSettings() {
        return this.appSettings.get();
    }

    @Override
    public final void inject() {
    }

    /**
     * Returns an empty set, so this component contributes no flag values.
     */
    @Override
    public final Set<Boolean> getFlags() {
        return Collections.emptySet();
    }

    /**
     * Each call creates a new builder, so each retained component it builds is a separate
     * ViewModelComponentImpl sharing this singleton component.
     */
    @Override
    public final ComponentHolder retainedComponentBuilder() {
        return new ComponentHolder(this.self);
    }

    /**
     * Provider for one singleton binding, chosen by switching_field; it builds a new object on
     * every get(), and the constructor wraps each one in Memoizer.of.
     */
    public static final class SingletonSupplier<T> implements Provider<T> {
        public final SingletonComponentImpl singletonImpl;

        public final int switching_field;

        public SingletonSupplier(SingletonComponentImpl singletonImpl, int switching_field) {
            this.singletonImpl = singletonImpl;
            this.switching_field = switching_field;
        }

        // Each id builds one singleton binding
        @Override
        public final T get() {
            // Ids outside 0..6 hit default and throw an AssertionError carrying the id; case 0
            // breaks out to the AppSettings construction after the switch.
            switch (this.switching_field) {
                default:
                    throw new AssertionError(this.switching_field);
                case 6:
                    return (T) new PointRepository(this.singletonImpl.apiService
                            .get(), this.singletonImpl.dishRepository.get(), this.singletonImpl.appPreferences.get());
                case 5:
                    return (T) new Moshi.Builder().build();
                // Trace for httpClient: this case pulls the application context and appPreferences
                // (id 1), then builds the client; apiService (id 3) then pulls this client and
                // moshi (id 5) in turn.
                case 4: {
                    SingletonComponentImpl component = this.singletonImpl;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // A null context throws a NullPointerException before any interceptor or
                    // preference object is built.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    AppPreferences preferences = component.appPreferences.get();
                    AuthInterceptor authInterceptor = new AuthInterceptor(preferences);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Application interceptors run in the order added: auth, then connectivity,
                    // then logging. The logger therefore sees each request after the first two
                    // have handled it.
                    builder.interceptors().add(authInterceptor);
                    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                    builder.interceptors().add(connectivityInterceptor);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // BODY logs request and response lines, headers and bodies.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    builder.interceptors().add(loggingInterceptor);
                    return (T) builder.build();
                }
                case 3: {
                    OkHttpClient client = this.singletonImpl.httpClient.get();
                    Moshi moshi = this.singletonImpl.moshi.get();
                    NullChecks.checkNotNullParameter(client, "client");
                    NullChecks.checkNotNullParameter(moshi, "moshi");
                    // The base URL is a setting: system property foodhub.api.url, by default the
                    // service's URL. Retrofit rejects one that does not end in "/".
                    ApiService service = new Retrofit.Builder()
                            .baseUrl(System.getProperty("foodhub.api.url", "https://service.example/v1/"))
                            .client(client)
                            .addConverterFactory(MoshiConverterFactory.create(moshi))
                            .build()
                            .create(ApiService.class);
                    return (T) service;
                }
                case 2:
                    return (T) new DishRepository(this.singletonImpl.apiService
                            .get(), this.singletonImpl.appPreferences.get());
                case 1: {
                    // AppPreferences is built from appModule's application context. It is the base
                    // of the chain, needed by the settings, the client's auth interceptor and both
                    // repositories.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.appModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) new AppPreferences(context);
                }
                case 0:
                    break;
            }
            return (T) new AppSettings(this.singletonImpl.appPreferences.get());
        }
    }
}
