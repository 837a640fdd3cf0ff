/*
 * Carries one locale's texts for a dish, read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and Creator.createFromParcel keep the same field order.
 */
package me.calnezo.foodhub.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishTranslation(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "dish_id") val dishId: Int = 0,
    @Json(name = "locale") val locale: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "additional_notes") val additionalNotes: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(dishId)
            // All five strings are non-null properties, so each writeString stores a real string
            // and the reader's !! on readString does not throw for parcels written here.
            writeString(locale)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            writeString(additionalNotes)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DishTranslation> {
        /**
         * Values are matched by position: two ints, then five strings in the written order.
         */
        override fun createFromParcel(parcel: Parcel) = DishTranslation(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<DishTranslation?>(size)
    }
}
