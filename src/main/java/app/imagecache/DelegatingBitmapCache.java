/*
 * A StrongCache that keeps nothing: get always returns null, trimToSize does nothing, and put
 * measures the bitmap with i3.a_2.u and forwards it with that size to the WeakCache given at
 * construction. Placed in front of a weak tier, it makes every lookup fall through to that tier.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import java.util.Map;

public final class DelegatingBitmapCache implements StrongCache {
   public final WeakCache delegate;

   public DelegatingBitmapCache(WeakCache delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CacheValue get(CacheKey key) {
      return null;
   }

   // Nothing is kept here; every bitmap goes straight to the weak cache.
   @Override
   public final void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras) {
      int size = i3.a_2.u(bitmap);
      this.delegate.put(key, bitmap, extras, size);
   }

   @Override
   public final void trimToSize(int level) {
   }
}
