/*
 * Checks the image cache keyers and the cache folder helper. FileCacheKeyer appends ":" and the
 * file's modification time to the path only when built with true. UriCacheKeyer appends "-" and
 * the night-mode bits to android.resource URIs and leaves web URIs as their plain string.
 */
package app.cache.keys;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.files.CacheFileHelper;
import coil.request.CachePolicy;
import coil.request.Options;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;
import okhttp3.Headers;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheKeysTest {
    @Test
    @Config(qualifiers = "night")
    public void keysCarryModifiedTimeAndNightMode() throws Exception {
        // The night qualifier makes this context report UI_MODE_NIGHT_YES, and the resource URI's
        // key must carry that value.
        Context context = ApplicationProvider.getApplicationContext();
        Options options = new Options(context, Bitmap.Config.ARGB_8888, null, Size.ORIGINAL, Scale.FIT,
                false, false, false, null, Headers.of(), Tags.EMPTY, Parameters.EMPTY,
                CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED);
        File file = File.createTempFile("img", ".png");
        // The expected key reads the time back through lastModified(), so it matches whatever
        // precision the file system keeps.
        file.setLastModified(1_700_000_000_000L);

        assertEquals(file.getPath() + ":" + file.lastModified(), new FileCacheKeyer(true).key(file, options));
        assertEquals(file.getPath(), new FileCacheKeyer(false).key(file, options));

        Uri resource = Uri.parse("android.resource://me.calnezo.foodhub/drawable/1");
        assertEquals(resource + "-" + Configuration.UI_MODE_NIGHT_YES, new UriCacheKeyer().key(resource, options));
        Uri web = Uri.parse("https://example.org/a.png");
        assertEquals(web.toString(), new UriCacheKeyer().key(web, options));
    }

    @Test
    public void imageCacheFolderIsResolvedUnderTheGivenDirectory() {
        // resolveImageCacheFile puts "image_cache" under the given directory. With an empty path,
        // the result is the bare relative name.
        File dir = new File("/data/cache");
        assertEquals(new File(dir, "image_cache"), CacheFileHelper.resolveImageCacheFile(dir));
        assertEquals(new File("image_cache"), CacheFileHelper.resolveImageCacheFile(new File("")));
    }
}
