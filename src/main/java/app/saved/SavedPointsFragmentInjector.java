package app.saved;

/**
 * The attach code casts the generated component to this type before calling it.
 */
public interface SavedPointsFragmentInjector {
    void injectSavedPointsFragment();
}
