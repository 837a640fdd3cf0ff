/*
 * Sets fields on the one fragment it was built with. inject() checks the fragment's class and
 * fills HomeFragment's preferences and settings, or OnboardingFragment's preferences, from the
 * singleton component's providers; a fragment of any other class is left untouched, without error.
 * Each injector method and reset route to inject(). View-model factories come from the activity
 * component rather than being built here.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.calnezo.foodhub.ui.home.HomeFragment;
import me.calnezo.foodhub.ui.onboarding.OnboardingFragment;

/**
 * Fragment component: one per fragment (built by RetainedBundle), so every injector sets the fields
 * of the fragment it was built for.
 */
public final class FragmentComponentImpl extends ActivityComponent implements app.search.FragmentInjector,
        app.saved.SavedDishesFragmentInjector, app.saved.SavedPointsFragmentInjector {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;
    public final Fragment fragment;

    /**
     * Both parents are stored as given; inject reads providers through singletonImpl when it runs,
     * not at construction.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonImpl, ActivityComponentImpl activityImpl, Fragment fragment) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject() {
        // The instanceof order matters only if one of these fragment classes extends the other.
        // Each provider's get is called at injection time.
        if (this.fragment instanceof HomeFragment) {
            ((HomeFragment) this.fragment).prefs = this.singletonImpl.appPreferences.get();
            ((HomeFragment) this.fragment).settingsManager = this.singletonImpl.appSettings.get();
        } else if (this.fragment instanceof OnboardingFragment) {
            ((OnboardingFragment) this.fragment).prefs = this.singletonImpl.appPreferences.get();
        }
    }

    @Override
    public void reset() {
        // Running injection again fetches the field values from the providers once more.
        inject();
    }

    @Override
    public void injectFeedbackFragment() {
        inject();
    }

    @Override
    public void injectSavedFragment() {
        inject();
    }

    @Override
    public void injectSavedDishesFragment() {
        inject();
    }

    @Override
    public void injectSavedPointsFragment() {
        inject();
    }
}
