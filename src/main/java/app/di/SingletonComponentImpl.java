package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import settings.AppSettings;

import memo.Memoizer;

import http.HttpClient;

import http.HttpUrl;

import javax.inject.Provider;

import intrinsics.NullChecks;

import prefs.AppPreferences;

import app.remote.ApiService;
import api.AuthInterceptor;

import app.repository.DishRepository;
import app.repository.PointRepository;
import logging.LoggingInterceptor;
import rest.BuiltInConverterFactory;
import rest.CallAdapter;
import rest.DefaultCallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;
import rest.ServiceInvocationHandler;

import json.Moshi;

import converter.MoshiConverterFactory;

import network.ConnectivityInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Application-wide component. Each binding is a SingletonSupplier chosen by id and wrapped by
 * Memoizer.of.
 */
public final class SingletonComponentImpl extends ActivityRetainedComponentBase {
    public final ApplicationContextModule appModule;

    public final SingletonComponentImpl self = this;

    public Provider<AppPreferences> appPreferences;

    public Provider<AppSettings> appSettings;

    public Provider<HttpClient> httpClient;

    public Provider<Moshi> moshi;

    public Provider<ApiService> apiService;

    public Provider<DishRepository> dishRepository;

    public Provider<PointRepository> pointRepository;

    public SingletonComponentImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Ids are 0 settings, 1 preferences, 2 dish repository, 3 API service, 4 HTTP client, 5
        // Moshi and 6 point repository. Suppliers read these fields only inside get, so the
        // assignment order here does not matter. No get may run before the constructor ends.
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

    @Override
    public final Set<Boolean> getFlags() {
        return Collections.emptySet();
    }

    @Override
    public final ComponentHolder retainedComponentBuilder() {
        return new ComponentHolder(this.self);
    }

    /**
     * Builds one binding per id. Dependencies are fetched through the component's providers, so
     * the graph must stay free of cycles or get would recurse without end.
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
            switch (this.switching_field) {
                default:
                    // An unknown id is a wiring error.
                    throw new AssertionError(this.switching_field);
                case 6:
                    // Needs the API service, dish repository and preferences, in that constructor
                    // order.
                    return (T) new PointRepository(this.singletonImpl.apiService
                            .get(), this.singletonImpl.dishRepository.get(), this.singletonImpl.appPreferences.get());
                case 5:
                    return (T) new Moshi(new Moshi.Builder());
                case 4: {
                    SingletonComponentImpl component = this.singletonImpl;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // A provider result may not be null, so a missing context fails here rather
                    // than later.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    AppPreferences preferences = component.appPreferences.get();
                    AuthInterceptor authInterceptor = new AuthInterceptor(preferences);
                    HttpClient.Builder builder = new HttpClient.Builder();
                    // Interceptors are added in this order: auth, connectivity, then logging.
                    builder.interceptors.add(authInterceptor);
                    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                    builder.interceptors.add(connectivityInterceptor);
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
                    loggingInterceptor.level = 4;
                    builder.interceptors.add(loggingInterceptor);
                    return (T) new HttpClient(builder);
                }
                case 3: {
                    HttpClient client = this.singletonImpl.httpClient.get();
                    Moshi moshi = this.singletonImpl.moshi.get();
                    NullChecks.checkNotNullParameter(client, "client");
                    NullChecks.checkNotNullParameter(moshi, "moshi");
                    Platform platform = Platform.current;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                    // Parsed without a base URL, so this must be an absolute URL.
                    urlBuilder.parse(null, "https://service.example/v1/");
                    HttpUrl baseUrl = urlBuilder.build();
                    List<String> pathSegments = baseUrl.pathSegments;
                    // A base URL ending in "/" has an empty last path segment. For example, "/v1/"
                    // gives ["v1", ""]. Anything else is rejected.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    // Moshi is the only custom converter. The built-in converter is placed ahead
                    // of it below.
                    converterFactories.add(new MoshiConverterFactory(moshi));
                    Executor executor = platform.callbackExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
                    int java8 = platform.hasJava8Types ? 1 : 0;
                    // Adapters follow any custom ones, of which there are none here. The default
                    // adapter comes first, only with Java 8 types, then the executor adapter.
                    adapterFactories.addAll(java8 != 0 ? Arrays.asList(new CallAdapter.Factory[]{DefaultCallAdapterFactory.INSTANCE, executorFactory})
                            : Collections.singletonList(executorFactory));
                    // One slot for the built-in converter plus one for Optional when Java 8 types
                    // exist. With Moshi that gives 1 + 1 + 1 = 3.
                    int capacity = converterFactories.size() + 1 + java8;
                    ArrayList allConverterFactories = new ArrayList<>(capacity);
                    allConverterFactories.add(new BuiltInConverterFactory());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(java8 != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                    // Both lists are made unmodifiable before Retrofit receives them.
                    List converters = Collections.unmodifiableList(allConverterFactories);
                    List adapters = Collections.unmodifiableList(adapterFactories);
                    Retrofit retrofit = new Retrofit(client, baseUrl, converters, adapters);
                    // The service and all its super-interfaces must be non-generic interfaces
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over ApiService and every super-interface. Any interface
                    // with type parameters is rejected.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // Eager validation skips static methods and, when Java 8 types are present,
                    // default methods.
                    if (retrofit.validateEagerly) {
                        Platform current = Platform.current;
                        for (Method method : ApiService.class.getDeclaredMethods()) {
                            if ((current.hasJava8Types && method.isDefault() ? 1 : 0) == 0
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    // Calls on the proxy go to ServiceInvocationHandler, which dispatches them
                    // into retrofit.
                    Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                            new ServiceInvocationHandler(retrofit));
                    NullChecks.checkExpressionNotNull(service, "Builder()\n            .b\u2026e(ApiService::class.java)");
                    return (T) service;
                }
                case 2:
                    return (T) new DishRepository(this.singletonImpl.apiService
                            .get(), this.singletonImpl.appPreferences.get());
                // Preferences need the application context supplied by the module.
                case 1: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.appModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) new AppPreferences(context);
                }
                case 0:
                    // Falls out of the switch to build AppSettings from the preferences.
                    break;
            }
            return (T) new AppSettings(this.singletonImpl.appPreferences.get());
        }
    }
}
