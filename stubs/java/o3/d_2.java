/*
 * Stand-in for Google Play services' location settings client (SettingsClient, R8 name o3.d_2),
 * which needs the Play services app. The app only creates it for the fragment's activity.
 */
package o3;

import android.app.Activity;

public class d_2 {
    public final Activity activity;

    public d_2(Activity activity) {
        this.activity = activity;
    }
}
