package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's stored settings: the chosen locale (LOCALE, a language tag), whether onboarding was
 * passed (ONBOARDING_PASSED), and the saved point ids and saved (favourite) dish ids.
 */
public class AppPreferences {
    private static final String SAVED_POINT_IDS = "SAVED_POINT_IDS";
    private static final String SAVED_DISH_IDS = "SAVED_DISH_IDS";

    public final SharedPreferences sharedPreferences;

    /** The saved dish ids as they change, for screens that show them. */
    public final MutableStateFlow<List<Integer>> savedDishIds;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("foodhub", Context.MODE_PRIVATE);
        this.savedDishIds = StateFlowKt.MutableStateFlow(getSavedDishIds());
    }

    public Locale getLocale() {
        return Locale.forLanguageTag(sharedPreferences.getString("LOCALE", "en"));
    }

    public boolean isOnboardingPassed() {
        return sharedPreferences.getBoolean("ONBOARDING_PASSED", false);
    }

    public List<Integer> getSavedPointIds() {
        return readIds(SAVED_POINT_IDS);
    }

    public void setSavedPointIds(List<Integer> ids) {
        writeIds(SAVED_POINT_IDS, ids);
    }

    public List<Integer> getSavedDishIds() {
        return readIds(SAVED_DISH_IDS);
    }

    public void saveFavoriteIds(List<Integer> ids) {
        writeIds(SAVED_DISH_IDS, ids);
        savedDishIds.setValue(getSavedDishIds());
    }

    private List<Integer> readIds(String key) {
        List<Integer> ids = new ArrayList<>();
        for (String id : sharedPreferences.getString(key, "").split(",")) {
            if (!id.isEmpty()) ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    /** Keeps each id once, in the order first given. */
    private void writeIds(String key, List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : new LinkedHashSet<>(ids)) {
            if (text.length() > 0) text.append(',');
            text.append(id);
        }
        sharedPreferences.edit().putString(key, text.toString()).apply();
    }
}
