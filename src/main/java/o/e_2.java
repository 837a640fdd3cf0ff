package o;

import androidx.collection.LruCache;

/**
 * androidx.collection.LruCache under short names: c get, d put, e remove, h trimToSize, b
 * entryRemoved hook, g sizeOf hook; fields b (current size) and c (max size) mirror size() and
 * maxSize() after each call.
 */
public class e_2 extends LruCache<Object, Object> {
   public int b;
   public final int c;

   public e_2(int maxSize) {
      super(maxSize);
      this.c = maxSize;
   }

   public final Object c(Object key) {
      return get(key);
   }

   public final Object d(Object key, Object value) {
      Object previous = put(key, value);
      synchronized (this) {
         b = size();
      }
      return previous;
   }

   public final Object e(Object key) {
      Object previous = remove(key);
      synchronized (this) {
         b = size();
      }
      return previous;
   }

   public final void h(int maxSize) {
      trimToSize(maxSize);
      synchronized (this) {
         b = size();
      }
   }

   public void b(Object key, Object oldValue, Object newValue) {
   }

   public int g(Object key, Object value) {
      return 1;
   }

   @Override
   protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      b(key, oldValue, newValue);
   }

   @Override
   protected final int sizeOf(Object key, Object value) {
      return g(key, value);
   }
}
