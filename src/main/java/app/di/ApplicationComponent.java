package app.di;

/**
 * Injector that HiltAppBase casts the singleton component to; FoodHubApplication has no injected
 * fields.
 */
public interface ApplicationComponent {
    void inject();
}
