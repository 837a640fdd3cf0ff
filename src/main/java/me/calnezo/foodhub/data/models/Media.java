/*
 * Immutable record of a file: an int id plus an extension, a filename and an original filename.
 * Moshi reads it through MediaJsonAdapter, and it can be written to an Android Parcel. Equality,
 * hashing and the text form cover all four fields. writeToParcel and MediaCreator must handle the
 * fields in the same order (id, extension, filename, original filename), because a parcel is read
 * back strictly in the sequence it was written.
 */
package me.calnezo.foodhub.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Media implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<Media> CREATOR = new MediaCreator();
    public final int id;
    public final String filename;
    public final String extension;
    public final String originalFilename;

    public Media(@Json(name = "id") int id, @Json(name = "extension") String extension, @Json(name = "filename") String filename, @Json(name = "original_filename") String originalFilename) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(originalFilename, "originalFilename");
        this.id = id;
        this.extension = extension;
        this.filename = filename;
        this.originalFilename = originalFilename;
    }

    /**
     * Computes ((id*31 + extension)*31 + filename)*31 + originalFilename with wrapping int
     * arithmetic; id 1 with every string hashing to 0 gives 29791.
     */
    public int hashCode() {
        return this.originalFilename.hashCode() + (this.filename.hashCode() + (this.extension.hashCode() + this.id * 31) * 31) * 31;
    }

    public final Media copy(@Json(name = "id") int id, @Json(name = "extension") String extension, @Json(name = "filename") String filename, @Json(name = "original_filename") String originalFilename) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(originalFilename, "originalFilename");
        return new Media(id, extension, filename, originalFilename);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Media)) {
            return false;
        }
        Media media = (Media) obj;
        if (this.id != media.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, media.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, media.filename)) {
            return false;
        }
        return (Intrinsics.areEqual(this.originalFilename, media.originalFilename));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Media(id=");
        sb.append(this.id);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", originalFilename=");
        sb.append(this.originalFilename);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.extension);
        parcel.writeString(this.filename);
        parcel.writeString(this.originalFilename);
    }

    /**
     * Holds no state, so the single CREATOR instance can serve every read.
     */
    public static final class MediaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order; a null string
            // read from the parcel is rejected by the constructor's null checks.
            return new Media(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a new array of nulls of the requested size.
            return new Media[size];
        }
    }
}
