package me.calnezo.foodhub.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.model.BottomNavItem;
import app.preferences.AppPreferences;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.ActivityInjector;

import java.util.Arrays;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

import settings.AppSettings;

/**
 * The app's only activity: it hosts the navigation graph (onboarding first, until it is passed,
 * then Home) and the bottom navigation. Injected from the activity component, as Hilt's generated
 * base would.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** Entry point to the singleton component, read before the activity's views exist. */
    public interface EntryPoint {
        AppSettings getAppSettings();
    }

    public AppPreferences preferences;

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public MainActivity() {
        super();
        // Injects before onCreate restores any fragment, as Hilt does.
        addOnContextAvailableListener(context -> inject());
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(this);
        }
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored locale is applied before any view is inflated.
        EntryPoints.get(getApplicationContext(), EntryPoint.class).getAppSettings().applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHost.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(preferences.isOnboardingPassed() ? R.id.homeFragment : R.id.onboardingFragment);
        navController.setGraph(graph, null);

        FoodHubBottomNavigation bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setItems(Arrays.asList(
                new BottomNavItem(R.id.homeFragment, R.drawable.ic_nav_home, getString(R.string.nav_home)),
                new BottomNavItem(R.id.searchFragment, R.drawable.ic_nav_search, getString(R.string.nav_search)),
                new BottomNavItem(R.id.mapFragment, R.drawable.ic_nav_map, getString(R.string.nav_map)),
                new BottomNavItem(R.id.savedFragment, R.drawable.ic_nav_saved, getString(R.string.nav_saved))));
        bottomNavigation.setupWithNavController(navController);
        // Onboarding is shown on its own, without the bar; once Home shows, it is the start the tabs pop back to.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.homeFragment) {
                controller.getGraph().setStartDestination(R.id.homeFragment);
            }
            bottomNavigation.setVisibility(destination.getId() == R.id.onboardingFragment ? View.GONE : View.VISIBLE);
        });
    }
}
