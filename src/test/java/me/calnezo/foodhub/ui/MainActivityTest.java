package me.calnezo.foodhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.preferences.AppPreferences;
import app.view.BottomNavigationItemView;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.FoodHubBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: onboarding on a first run, Home once it is passed, and the bottom navigation tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Other issues' screens become blank fragments: these tests are about where the start leads. */
    private static final class StartScreensOnly extends FragmentFactory {
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
            if (className.equals(NavHostFragment.class.getName()) || className.equals("me.calnezo.foodhub.ui.onboarding.OnboardingFragment")) {
                return super.instantiate(classLoader, className);
            }
            return new Fragment();
        }
    }

    private static MainActivity launch() {
        var controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new StartScreensOnly());
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int currentDestination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        return navController.getCurrentDestination().getId();
    }

    @Test
    public void firstRunShowsOnboarding() {
        MainActivity activity = launch();
        assertEquals(R.id.onboardingFragment, currentDestination(activity));
    }

    @Test
    public void passedOnboardingLeadsHomeAlsoAfterRestart() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, currentDestination(activity));
        assertTrue(activity.preferences.isOnboardingPassed());

        assertEquals(R.id.homeFragment, currentDestination(launch()));
    }

    @Test
    public void eachBottomItemOpensItsTab() {
        new AppPreferences(ApplicationProvider.getApplicationContext()).sharedPreferences.edit()
                .putBoolean("ONBOARDING_PASSED", true).commit();
        MainActivity activity = launch();
        FoodHubBottomNavigation bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        int[] tabs = {R.id.searchFragment, R.id.mapFragment, R.id.savedFragment, R.id.homeFragment};
        int[] items = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            BottomNavigationItemView item = bottomNavigation.navItems.get(items[i]);
            item.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], currentDestination(activity));
            assertTrue(item.binding.image.isSelected());
        }
    }
}
