package me.calnezo.foodhub.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.AppPreferences;

import java.util.function.BooleanSupplier;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Category;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiStandIn;
import settings.AppSettings;

/** Home, started as the app starts (MainActivity, onboarding passed) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.start();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.sharedPreferences.edit().putBoolean("ONBOARDING_PASSED", true).commit();
    }

    @Test
    public void showsTheStandInsDashboard() {
        HomeFragment home = startHome();
        // Featured points 1, 2 and 4 are all restaurants, the first category, picked by default.
        assertEquals("[1, 2, 4]", ids(home));
        assertEquals("Restaurant", home.categoryAdapter.selected.getTranslation().getName());
        assertEquals(2, home.categoryAdapter.getItemCount());
        assertTrue(home.dishAdapter.getItemCount() > 0);
        View card = home.getBinding2().recommendedPoint;
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Konoba Lovćen", ((TextView) card.findViewById(R.id.recommended_name)).getText().toString());
    }

    @Test
    public void pickingACategoryNarrowsThePoints() {
        HomeFragment home = startHome();
        RecyclerView categories = home.getBinding2().recyclerCategories;
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> ids(home).equals("[1]"));
        Category tavern = home.categoryAdapter.selected;
        assertEquals("Tavern", tavern.getTranslation().getName());
        assertTrue(categories.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void aSavedPointStaysSavedAfterARestart() {
        HomeFragment home = startHome();
        RecyclerView points = home.getBinding2().recyclerPoints;
        points.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("[2]", prefs.getSavedPointIds().toString());
        assertTrue(home.pointAdapter.points.get(1).getSaved());

        HomeFragment restarted = startHome();
        Point point = restarted.pointAdapter.points.get(1);
        assertEquals(2, point.getId());
        assertTrue(point.getSaved());
        View saveIcon = restarted.getBinding2().recyclerPoints.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_save);
        assertTrue(saveIcon.isSelected());
    }

    @Test
    public void tappingAPointOpensItsDetail() {
        HomeFragment home = startHome();
        home.getBinding2().recyclerPoints.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        NavController navController = NavHostFragment.findNavController(home);
        assertEquals(R.id.norneVoFragment, navController.getCurrentDestination().getId());
        assertEquals(4, navController.getCurrentBackStackEntry().getArguments().getInt("pointId"));
    }

    @Test
    public void theLanguageButtonSwitchesTheTexts() {
        HomeFragment home = startHome();
        if (home.settingsManager == null) {
            home.settingsManager = new AppSettings(home.prefs);
        }
        TextView button = home.getBinding2().btnLanguage;
        assertEquals("ME", button.getText().toString());
        button.performClick();
        assertEquals("sr-Latn-ME", prefs.getLocale().toLanguageTag());
        assertTrue(home.requireActivity().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        HomeFragment restarted = startHome();
        assertEquals("EN", restarted.getBinding2().btnLanguage.getText().toString());
        TextView searchBar = restarted.requireView().findViewById(R.id.search_bar);
        assertEquals("Pretražite mjesta i jela", searchBar.getText().toString());
    }

    /** Starts the app and waits until Home shows the dashboard's points. */
    private static HomeFragment startHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitUntil(() -> !home.pointAdapter.points.isEmpty() && home.getBinding2().recyclerPoints.getChildCount() > 0);
        return home;
    }

    private static String ids(HomeFragment home) {
        StringBuilder ids = new StringBuilder("[");
        for (Point point : home.pointAdapter.points) {
            ids.append(ids.length() > 1 ? ", " : "").append(point.getId());
        }
        return ids.append("]").toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Home did not get there in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
