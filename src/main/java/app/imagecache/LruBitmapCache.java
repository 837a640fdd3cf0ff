/*
 * A bounded strong cache that holds SizedBitmap entries in an EntryLruCache and backs onto a
 * WeakCache. put measures each bitmap with i3.a_2.u and routes it by comparing that size with the
 * LRU cache's field c. Entries the LRU cache passes to EntryLruCache.b reach the same WeakCache,
 * and delegate is assigned before lruCache is built around this object.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import java.util.Map;

public final class LruBitmapCache implements StrongCache {
   public final WeakCache delegate;
   public final EntryLruCache lruCache;

   public LruBitmapCache(int maxSize, WeakCache delegate) {
      this.delegate = delegate;
      this.lruCache = new EntryLruCache(maxSize, this);
   }

   @Override
   public final CacheValue get(CacheKey key) {
      LruBitmapCache.SizedBitmap value = (LruBitmapCache.SizedBitmap) this.lruCache.c(key);
      // A hit is rewrapped in a new CacheValue carrying the same bitmap and extras. A null from c
      // gives a null result, which TieredBitmapCache treats as a miss.
      return value != null ? new CacheValue(value.bitmap, value.extras) : null;
   }

   // Bitmaps larger than the whole cache go directly to the weak cache.
   @Override
   public final void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras) {
      int size = i3.a_2.u(bitmap);
      o.e_2 cache = this.lruCache;
      int maxSize;
      synchronized (cache) {
         // Field c is read inside a block synchronized on the cache object itself.
         maxSize = cache.c;
      }

      // A size equal to the limit still takes the LRU branch. With c at 1000, size 1000 goes to d,
      // while size 1001 goes to e and then to the weak cache.
      if (size <= maxSize) {
         this.lruCache.d(key, new LruBitmapCache.SizedBitmap(bitmap, extras, size));
      } else {
         this.lruCache.e(key);
         this.delegate.put(key, bitmap, extras, size);
      }

   }

   // Level 40 and above clears the cache; levels 10 to 19 halve it.
   @Override
   public final void trimToSize(int level) {
      // Levels 20 to 39 and levels below 10 change nothing. For level 15 with field b at 4001, h
      // is called with 2000, because integer division rounds down.
      if (level >= 40) {
         this.lruCache.h(-1);
      } else if (10 <= level && level < 20) {
         o.e_2 cache = this.lruCache;
         int size;
         synchronized (cache) {
            size = cache.b;
         }

         cache.h(size / 2);
      }

   }

   public static final class SizedBitmap {
      public final Bitmap bitmap;
      public final Map<String, Object> extras;
      public final int size;

      public SizedBitmap(Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
         this.bitmap = bitmap;
         this.extras = (Map<String, Object>) extras;
         this.size = size;
      }
   }
}
