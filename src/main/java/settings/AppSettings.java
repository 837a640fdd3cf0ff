/*
 * Reads the locale stored in AppPreferences and sets it in two places: the JVM default and the
 * given activity's resource configuration. Strings and formats looked up after applyLanguage then
 * follow the stored language.
 */
package settings;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.preferences.AppPreferences;

/** Applies the stored settings. */
public class AppSettings {
    public final AppPreferences prefs;

    public AppSettings(AppPreferences prefs) {
        this.prefs = prefs;
    }

    /** Makes the stored locale the one the activity's resources use. */
    public void applyLanguage(Activity activity) {
        Locale locale = prefs.getLocale();
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // A copy is edited so that the live configuration is changed only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
