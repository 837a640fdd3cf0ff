package app.saved;

/**
 * The attach code of the saved points page casts the generated component to this type before
 * calling it.
 */
public interface SavedPointsFragmentInjector {
    void injectSavedPointsFragment();
}
