package app.imagecache;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import java.util.Map;

/** The strong tier of {@link TieredBitmapCache} (Coil's StrongMemoryCache). */
public interface StrongCache {

   CacheValue get(CacheKey key);

   void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras);

   void trimToSize(int level);
}
