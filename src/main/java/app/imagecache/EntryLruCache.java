/*
 * Specializes the o.e_2 base for LruBitmapCache, storing SizedBitmap values under CacheKey keys,
 * and g reports each value's weight as its recorded size. The b override ignores the new value and
 * forwards the old value's bitmap, extras and size to the owning LruBitmapCache's delegate, which
 * is read at each call.
 */
package app.imagecache;

import app.imagecache.BitmapCache.CacheKey;

public final class EntryLruCache extends o.e_2 {
   public final LruBitmapCache lruBitmapCache;

   public EntryLruCache(int maxSize, LruBitmapCache lruBitmapCache) {
      super(maxSize);
      this.lruBitmapCache = lruBitmapCache;
   }

   // Entries leaving the LRU cache are handed to the weak cache.
   @Override
   public final void b(Object key, Object oldValue, Object newValue) {
      CacheKey cacheKey = (CacheKey) key;
      LruBitmapCache.SizedBitmap removed = (LruBitmapCache.SizedBitmap) oldValue;
      this.lruBitmapCache.delegate.put(cacheKey, removed.bitmap, removed.extras, removed.size);
   }

   @Override
   public final int g(Object key, Object value) {
      return ((LruBitmapCache.SizedBitmap) value).size;
   }
}
