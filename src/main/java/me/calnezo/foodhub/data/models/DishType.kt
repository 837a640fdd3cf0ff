/*
 * Holds a dish type with its translation, parcelled as two ints followed by the translation's own
 * fields written inline.
 */
package me.calnezo.foodhub.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishType(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "creator_id") val creatorId: Int = 0,
    @Json(name = "translation") val translation: DishTypeTranslation = DishTypeTranslation(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(creatorId)
            // Written without a null flag since translation is non-null; createFromParcel must
            // read it last through DishTypeTranslation.CREATOR.
            translation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DishType> {
        /**
         * Reads mirror the write order: id, creatorId, then translation.
         */
        override fun createFromParcel(parcel: Parcel) = DishType(
            parcel.readInt(),
            parcel.readInt(),
            DishTypeTranslation.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<DishType?>(size)
    }
}
