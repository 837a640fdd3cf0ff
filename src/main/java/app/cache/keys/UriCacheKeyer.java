package app.cache.keys;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import b2.k_2;

import u7.h_2;

/** Builds cache keys for Uris; android.resource Uris also carry the night mode. */
public final class UriCacheKeyer implements KeyGenerator {
    @Override
    public final String key(Object model, k_2 options) {
        Uri data = (Uri) model;

        if (h_2.a(data.getScheme(), "android.resource")) {
            Configuration configuration = options.a.getResources().getConfiguration();
            Bitmap.Config[] bitmapConfigs = g2.c.a;
            // Resource Uris are keyed per night-mode bits, so day and night variants of one
            // resource are cached separately.
            return data + "-" + (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return data.toString();
        }
    }
}
