package helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/** Opens a location in whatever maps app the device has. */
public final class MapHelper {
    private MapHelper() {
    }

    public static void openMap(Context context, double latitude, double longitude) {
        String position = String.format(Locale.US, "%f,%f", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // With no maps app the tap does nothing, as the site link does.
        }
    }
}
