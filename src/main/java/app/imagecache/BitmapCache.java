/*
 * Defines the contract the image caches share: look up a CacheValue by CacheKey, store one, and
 * trim by an integer level. CacheKey pairs a string with string extras and can be written to and
 * read from a Parcel, while CacheValue pairs a Bitmap with extras of any type and stays in memory.
 * Both types hash and compare on both of their fields, so they work as map keys in the caches
 * built on this interface. A key whose extras map changes after insertion would no longer land in
 * the same hash bucket.
 */
package app.imagecache;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface BitmapCache {

   CacheValue get(CacheKey key);

   void put(CacheKey key, CacheValue value);

   void trimToSize(int level);

   public static final class CacheKey implements Parcelable {
      /**
       * CREATOR rebuilds a key by reading exactly what writeToParcel emits, in the same order: the
       * key string, an entry count, then that many name/value string pairs.
       */
      @Deprecated
      public static final Parcelable.Creator<CacheKey> CREATOR = new Parcelable.Creator<CacheKey>() {
         @Override
         public final CacheKey createFromParcel(Parcel parcel) {
            String key = parcel.readString();
            u7.h_2.c(key);
            int count = parcel.readInt();
            // Sizing the LinkedHashMap by count and filling it in read order keeps the extras in
            // the order they were written. A negative count makes the LinkedHashMap constructor
            // throw.
            Map<String, String> extras = new LinkedHashMap<>(count);

            for (int i = 0; i < count; ++i) {
               String extraKey = parcel.readString();
               u7.h_2.c(extraKey);
               String extraValue = parcel.readString();
               u7.h_2.c(extraValue);
               extras.put(extraKey, extraValue);
            }

            return new CacheKey(key, extras);
         }

         @Override
         public final CacheKey[] newArray(int size) {
            return new CacheKey[size];
         }
      };
      public final String key;
      public final Map<String, String> extras;

      public CacheKey(String key, Map<String, String> extras) {
         this.key = key;
         this.extras = extras;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other instanceof CacheKey) {
            CacheKey otherKey = (CacheKey) other;
            return u7.h_2.a(this.key, otherKey.key) && u7.h_2.a(this.extras, otherKey.extras);
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         // Map.hashCode sums per-entry hashes, so extras holding the same pairs in a different
         // order give the same hash. A null key or null extras makes this throw
         // NullPointerException.
         return this.key.hashCode() * 31 + this.extras.hashCode();
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeString(this.key);
         Map<String, String> extras = this.extras;
         // The count goes out before the pairs so createFromParcel knows how many to read. Each
         // pair is written name first, then value, matching that reader.
         parcel.writeInt(extras.size());
         Iterator<Map.Entry<String, String>> iterator = extras.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String extraKey = entry.getKey();
            String extraValue = entry.getValue();
            parcel.writeString(extraKey);
            parcel.writeString(extraValue);
         }

      }

      @Override
      public final int describeContents() {
         // Zero declares that the parcel carries no file descriptors.
         return 0;
      }

      @Override
      public final String toString() {
         return "Key(key=" + this.key + ", extras=" + this.extras + ")";
      }
   }

   public static final class CacheValue {
      public final Bitmap bitmap;
      public final Map<String, Object> extras;

      public CacheValue(Bitmap bitmap, Map<String, ? extends Object> extras) {
         this.bitmap = bitmap;
         // The map is stored as passed, under an unchecked cast. Equality and hashing read it
         // later, so the caller should not change it afterwards.
         this.extras = (Map<String, Object>) extras;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other instanceof CacheValue) {
            CacheValue otherValue = (CacheValue) other;
            return u7.h_2.a(this.bitmap, otherValue.bitmap) && u7.h_2.a(this.extras, otherValue.extras);
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         // As in CacheKey, the two field hashes are combined with 31, and a null bitmap or null
         // extras throws NullPointerException here.
         return this.bitmap.hashCode() * 31 + this.extras.hashCode();
      }

      @Override
      public final String toString() {
         return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
      }
   }
}
