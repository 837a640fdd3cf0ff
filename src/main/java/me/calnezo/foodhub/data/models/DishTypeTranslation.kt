/*
 * Holds one locale-specific name for a dish type. Moshi can read and write it as JSON, and
 * hand-written Parcelable code lets it pass through an Android Parcel; every field has a default.
 */
package me.calnezo.foodhub.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishTypeTranslation(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "dish_type_id")
    val dishTypeId: Int = 0,
    @Json(name = "locale")
    val locale: String = "",
    @Json(name = "name")
    val name: String = ""
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in Creator.createFromParcel, or values end up in
     * the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(dishTypeId)
            writeString(locale)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DishTypeTranslation> = Creator()
    }

    class Creator: Parcelable.Creator<DishTypeTranslation> {
        override fun createFromParcel(source: Parcel): DishTypeTranslation {
            // readString()!! throws if a null string was written, but writeToParcel only writes
            // locale and name, which are non-null.
            return DishTypeTranslation(source.readInt(), source.readInt(), source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<out DishTypeTranslation?> {
            return arrayOfNulls(size)
        }
    }

}
