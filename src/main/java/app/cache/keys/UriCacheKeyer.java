/*
 * Turns a Uri model into a cache key string, using the plain Uri text except for android.resource
 * Uris.
 */
package app.cache.keys;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import coil.key.Keyer;
import coil.request.Options;

import u7.h_2;

/** Builds cache keys for Uris; android.resource Uris also carry the night mode. */
public final class UriCacheKeyer implements Keyer<Object> {
    @Override
    public final String key(Object model, Options options) {
        Uri data = (Uri) model;

        if (h_2.a(data.getScheme(), "android.resource")) {
            Configuration configuration = options.getContext().getResources().getConfiguration();
            // Appending the masked night bits keeps day and night variants of one resource apart,
            // for example "…-32" for night versus "…-16" for day.
            return data + "-" + (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return data.toString();
        }
    }
}
