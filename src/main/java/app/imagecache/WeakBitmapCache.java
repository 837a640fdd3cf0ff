/*
 * Holds bitmaps through WeakReferences so the garbage collector can reclaim them, grouping entries
 * per CacheKey in a LinkedHashMap of lists. put inserts or replaces an entry in size order, and
 * get returns the first entry whose bitmap is still reachable. Both methods advance putCount so
 * that removeCollectedEntries prunes cleared references and empty keys from time to time. get, put
 * and trimToSize are synchronized on the instance; removeCollectedEntries is not, and those three
 * methods reach it while holding the lock.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.imagecache.BitmapCache.CacheKey;
import app.imagecache.BitmapCache.CacheValue;

import kotlin.collections.CollectionsKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakBitmapCache implements WeakCache {
   public final LinkedHashMap<CacheKey, ArrayList<WeakBitmapEntry>> entries = new LinkedHashMap<>();
   /**
    * Counts get and put calls since the last prune; removeCollectedEntries resets it to zero.
    */
   public int putCount;

   // Drops entries whose bitmaps have been garbage collected.
   public final void removeCollectedEntries() {
      this.putCount = 0;
      Iterator<ArrayList<WeakBitmapEntry>> iterator = this.entries.values().iterator();

      while (iterator.hasNext()) {
         ArrayList<WeakBitmapEntry> list = iterator.next();
         // Lists of zero or one entry take a short path: the key is dropped when its list is empty
         // or its only bitmap has been collected.
         if (list.size() <= 1) {
            WeakBitmapEntry entry = CollectionsKt.firstOrNull(list);
            Reference reference;
            Bitmap bitmap;
            if (entry != null && (reference = entry.reference) != null) {
               bitmap = (Bitmap) reference.get();
            } else {
               bitmap = null;
            }

            if (bitmap == null) {
               iterator.remove();
            }
            continue;
         }

         int size = list.size();
         int removed = 0;

         for (int i = 0; i < size; ++i) {
            // Subtracting removed makes up for the left shift after each removal. Example with
            // three entries where the first two are cleared: i=0 removes index 0, i=1 again
            // removes index 0, and i=2 checks index 0, which now holds the surviving third entry.
            int index = i - removed;
            if (list.get(index).reference.get() == null) {
               list.remove(index);
               ++removed;
            }
         }

         if (list.isEmpty()) {
            iterator.remove();
         }
      }

   }

   @Override
   public final synchronized CacheValue get(CacheKey key) {
      ArrayList<WeakBitmapEntry> list = this.entries.get(key);
      CacheValue result = null;
      if (list == null) {
         return null;
      }

      int size = list.size();
      // Lists run from largest to smallest size, so the largest still-reachable bitmap for the key
      // is returned. Cleared entries are skipped but left in place for the next prune.
      for (int i = 0; i < size; ++i) {
         WeakBitmapEntry entry = list.get(i);
         Bitmap bitmap = entry.reference.get();
         CacheValue value;
         if (bitmap != null) {
            value = new CacheValue(bitmap, entry.extras);
         } else {
            value = null;
         }

         if (value != null) {
            result = value;
            break;
         }
      }

      // Cleans up on every tenth operation.
      if (this.putCount++ >= 10) {
         this.removeCollectedEntries();
      }

      return result;
   }

   // Keeps each list ordered from the largest to the smallest entry.
   @Override
   public final synchronized void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
      LinkedHashMap<CacheKey, ArrayList<WeakBitmapEntry>> entries = this.entries;
      ArrayList<WeakBitmapEntry> list = entries.get(key);
      if (list == null) {
         list = new ArrayList<>();
         entries.put(key, list);
      }

      // The identity hash is a quick first check; the replace branch also requires the weak
      // reference to return the very same bitmap object.
      int identityHash = System.identityHashCode(bitmap);
      WeakBitmapCache.WeakBitmapEntry newEntry = new WeakBitmapCache.WeakBitmapEntry(identityHash, new WeakReference<>(bitmap), extras, size);
      int count = list.size();
      int index = 0;

      while (true) {
         if (index >= count) {
            list.add(newEntry);
            break;
         }

         WeakBitmapCache.WeakBitmapEntry existing = list.get(index);
         // The scan stops at the first entry whose generation is not larger than size. Example:
         // with sizes [300, 100], a new size 200 skips index 0 and is inserted at index 1, giving
         // [300, 200, 100]. A new size 100 stops at index 1 and either replaces that entry, if it
         // holds the same bitmap, or goes in before it.
         if (size < existing.generation) {
            ++index;
         } else {
            if (existing.identityHash == identityHash && existing.reference.get() == bitmap) {
               list.set(index, newEntry);
            } else {
               list.add(index, newEntry);
            }
            break;
         }
      }

      if (this.putCount++ >= 10) {
         this.removeCollectedEntries();
      }

   }

   @Override
   public final synchronized void trimToSize(int level) {
      // Any level of 10 or more, except exactly 20, prunes collected entries; lower levels and 20
      // leave the map untouched.
      if (level >= 10 && level != 20) {
         this.removeCollectedEntries();
      }

   }

   public static final class WeakBitmapEntry {
      public final int identityHash;
      public final WeakReference<Bitmap> reference;
      public final Map<String, Object> extras;
      /**
       * Holds the size passed to put; the list order is kept by comparing this value.
       */
      public final int generation;

      public WeakBitmapEntry(int identityHash, WeakReference<Bitmap> reference, Map<String, ? extends Object> extras, int generation) {
         this.identityHash = identityHash;
         this.reference = reference;
         this.extras = (Map<String, Object>) extras;
         this.generation = generation;
      }
   }
}
