/*
 * Combines a StrongCache and a WeakCache into one BitmapCache. get asks the strong tier first and
 * consults the weak tier only on a null result. put writes only to the strong tier; the strong
 * caches shown pass entries on to a WeakCache themselves. trimToSize hands the same level to both
 * tiers, strong first.
 */
package app.imagecache;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import f5.a_2;

public final class TieredBitmapCache implements BitmapCache {
   public final StrongCache first;
   public final WeakCache second;

   public TieredBitmapCache(StrongCache first, WeakCache second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final CacheValue get(CacheKey key) {
      CacheValue value = this.first.get(key);
      CacheValue result = value;
      if (value == null) {
         result = this.second.get(key);
      }

      return result;
   }

   // Stores a copy of the key and extras in the strong cache.
   @Override
   public final void put(CacheKey key, CacheValue value) {
      CacheKey copy = new CacheKey(key.key, a_2.g0(key.extras));
      this.first.put(copy, value.bitmap, a_2.g0(value.extras));
   }

   @Override
   public final void trimToSize(int level) {
      this.first.trimToSize(level);
      this.second.trimToSize(level);
   }
}
