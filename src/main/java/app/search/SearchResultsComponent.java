package app.search;

/**
 * The fragment component as HiltInjectedSearchFragment sees it: injects the Search and Search
 * results fragments once, on their first attach.
 */
public interface SearchResultsComponent {
    void inject();
}
