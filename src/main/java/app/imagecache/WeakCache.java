package app.imagecache;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import java.util.Map;

/** The weak tier of {@link TieredBitmapCache} (Coil's WeakMemoryCache). */
public interface WeakCache {

   CacheValue get(CacheKey key);

   void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);

   void trimToSize(int level);
}
