/*
 * Exercises the two-tier bitmap cache. LruBitmapCache holds bitmaps up to a byte limit and passes
 * what it drops to WeakBitmapCache. TieredBitmapCache answers from either tier. Each 10×10
 * ARGB_8888 bitmap weighs 10 × 10 × 4 = 400 bytes, so an 800-byte limit fits two.
 */
package app.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TieredBitmapCacheTest {
    private static CacheKey key(String name) {
        // Keys compare by name and extras map, so a fresh key("a") finds the entry stored earlier.
        return new CacheKey(name, Collections.singletonMap("size", "10x10"));
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888); // 400 bytes
    }

    @Test
    public void evictedAndOversizeEntriesMoveToTheWeakTier() {
        WeakBitmapCache weak = new WeakBitmapCache();
        LruBitmapCache strong = new LruBitmapCache(800, weak);
        TieredBitmapCache cache = new TieredBitmapCache(strong, weak);
        Bitmap a = bitmap();
        Bitmap b = bitmap();
        Bitmap c = bitmap();
        cache.put(key("a"), new CacheValue(a, Collections.singletonMap("x", 1)));
        cache.put(key("b"), new CacheValue(b, Collections.emptyMap()));
        assertSame(a, cache.get(key("a")).bitmap);
        assertEquals(1, cache.get(key("a")).extras.get("x"));

        // A third 400-byte bitmap pushes out the least recently used one (b).
        cache.put(key("c"), new CacheValue(c, Collections.emptyMap()));
        // The two reads of a made b the older entry. The weak tier can still answer for b because
        // the local variable keeps the bitmap reachable.
        assertNull(strong.get(key("b")));
        assertSame(b, cache.get(key("b")).bitmap);

        // Level 40 clears the strong tier; the weak tier still answers while the bitmaps live.
        cache.trimToSize(40);
        assertNull(strong.get(key("a")));
        // Variable a still holds the bitmap, so the weak reference cannot have been cleared.
        assertSame(a, cache.get(key("a")).bitmap);

        // A bitmap larger than the strong tier goes straight to the weak one.
        Bitmap big = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // 30 × 30 × 4 is 3600 bytes, more than the 800-byte limit.
        cache.put(key("big"), new CacheValue(big, Collections.emptyMap()));
        assertNull(strong.get(key("big")));
        assertSame(big, cache.get(key("big")).bitmap);
    }

    @Test
    public void trimLevelTenToNineteenHalvesTheStrongTier() {
        WeakBitmapCache weak = new WeakBitmapCache();
        LruBitmapCache strong = new LruBitmapCache(1600, weak);
        for (String name : new String[] {"a", "b", "c", "d"}) {
            strong.put(key(name), bitmap(), Collections.emptyMap());
        }
        // Four 400-byte bitmaps fill the 1600-byte limit. Halving it to 800 evicts the two oldest
        // entries, a and b.
        strong.trimToSize(15);
        assertNull(strong.get(key("a")));
        assertNull(strong.get(key("b")));
        assertEquals(800, strong.lruCache.b);
    }
}
