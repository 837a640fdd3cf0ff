package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's stored settings: the chosen locale (LOCALE), whether onboarding was passed
 * (ONBOARDING_PASSED), and the ids of the saved points and the saved (favourite) dishes.
 */
public class AppPreferences {
    private static final String SAVED_POINT_IDS = "SAVED_POINT_IDS";
    private static final String SAVED_DISH_IDS = "SAVED_DISH_IDS";

    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("foodhub", Context.MODE_PRIVATE);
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

    public List<Integer> getFavoriteIds() {
        return getSavedDishIds();
    }

    public void saveFavoriteIds(List<Integer> ids) {
        writeIds(SAVED_DISH_IDS, ids);
    }

    private List<Integer> readIds(String key) {
        List<Integer> ids = new ArrayList<>();
        for (String part : sharedPreferences.getString(key, "").split(",")) {
            if (!part.isEmpty()) {
                ids.add(Integer.parseInt(part));
            }
        }
        return ids;
    }

    private void writeIds(String key, List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(id);
        }
        sharedPreferences.edit().putString(key, text.toString()).apply();
    }
}
