package app.search;

/**
 * Injector that HiltInjectedSearchFragment casts its fragment component to; called once per
 * fragment, on its first attach.
 */
public interface SearchResultsComponent {
    void inject();
}
