/*
 * Wraps a nullable list under a single data key, so objects shaped like {"data": [...]} can be
 * read for any element type, and lets that list travel in a Parcel. writeToParcel stores the first
 * element's class and then the list. The Parcel constructor reads them back in that order and uses
 * the class's loader to rebuild the elements.
 */
package me.calnezo.foodhub.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DataParser<T> implements Parcelable {
    /**
     * Android reads instances back from a Parcel through this static field, which hands each
     * Parcel to the Parcel constructor.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();
    /**
     * May be null, either when the JSON has no usable data value or when reading from a Parcel
     * failed.
     */
    public List<? extends T> data;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DataParser<>(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DataParser[size];
        }
    }

    public DataParser(@Json(name = "data") List<? extends T> list) {
        this.data = list;
    }

    public DataParser(Parcel parcel) {
        this((List) null);
        List list;
        try {
            // Reads in the same order writeToParcel wrote, class first and then the list; a null
            // class gives a null loader, which is what an empty list produces.
            Class cls = (Class) parcel.readSerializable();
            ArrayList arrayList = new ArrayList();
            ClassLoader classLoader = null;
            if (cls != null) {
                classLoader = cls.getClassLoader();
            }
            parcel.readList(arrayList, classLoader);
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            arrayList2.addAll(arrayList);
            list = arrayList2;
        } catch (Exception e) {
            Log.e("DataParser", "exception: " + e);
            list = null;
        }
        this.data = list;
    }

    public final DataParser<T> copy(@Json(name = "data") List<? extends T> list) {
        return new DataParser<>(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataParser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((DataParser) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, matching equals, under which two null lists are equal.
        List<? extends T> list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "DataParser(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Class<?> cls;
        Object element;
        List<? extends T> list = this.data;
        // The element class is written first so its class loader can be used when reading the list back
        if (list == null || (element = CollectionsKt.firstOrNull(list)) == null) {
            // A null list, an empty list or a null first element each write a null class, and only
            // the first element is inspected, so a list of mixed types is read back with that one
            // class's loader.
            cls = null;
        } else {
            cls = element.getClass();
        }
        parcel.writeSerializable(cls);
        parcel.writeList(list);
    }
}
