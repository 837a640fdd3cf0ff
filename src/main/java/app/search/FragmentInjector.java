package app.search;

/**
 * Injection entry point obtained from the generated component of {@link SearchResultsScreen}.
 */
public interface FragmentInjector {
    /**
     * HiltInjectedListFragment calls this once per fragment, on its first attach.
     */
    void inject();
}
