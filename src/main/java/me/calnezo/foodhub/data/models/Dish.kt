/*
 * Holds one dish read from JSON through Moshi and passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step, reading every field
 * back in the order it was written. The image and translation are flattened inline by their own
 * parcel code, while the dish types go through writeParcelable.
 */
package me.calnezo.foodhub.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dish(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "point_id") val pointId: Int = 0,
    @Json(name = "image_id") val imageId: Int = 0,
    @Json(name = "dish_type_id") val dishTypeId: Int = 0,
    @Json(name = "is_verified") val isVerified: Boolean = false,
    @Json(name = "is_featured") val isFeatured: Boolean = false,
    @Json(name = "featured_position") val featuredPosition: Int = 0,
    @Json(name = "is_protected_designation_of_origin") val isProtectedDesignationOfOrigin: Boolean,
    @Json(name = "is_protected_geographical_indication") val isProtectedGeographicalIndication: Boolean,
    @Json(name = "is_traditional_speciality_guaranteed") val isTraditionalSpecialityGuaranteed: Boolean,
    @Json(name = "is_gluten_free") val isGlutenFree: Boolean,
    @Json(name = "is_vegan") val isVegan: Boolean,
    @Json(name = "is_vegetarian") val isVegetarian: Boolean,
    @Json(name = "creator_id") val creatorId: Int = 0,
    @Json(name = "image") val image: Media?,
    @Json(name = "translation") val translation: DishTranslation,
    @Json(name = "dish_types") val types: DataParser<DishType>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(pointId)
            writeInt(imageId)
            writeInt(dishTypeId)
            // Booleans become 1 or 0 here; createFromParcel turns them back with != 0, so any
            // nonzero int reads as true.
            writeInt(if (isVerified) 1 else 0)
            writeInt(if (isFeatured) 1 else 0)
            writeInt(featuredPosition)
            writeInt(if (isProtectedDesignationOfOrigin) 1 else 0)
            writeInt(if (isProtectedGeographicalIndication) 1 else 0)
            writeInt(if (isTraditionalSpecialityGuaranteed) 1 else 0)
            writeInt(if (isGlutenFree) 1 else 0)
            writeInt(if (isVegan) 1 else 0)
            writeInt(if (isVegetarian) 1 else 0)
            writeInt(creatorId)
            // A 0 or 1 flag says whether an image follows, since Media is written inline with no
            // null marker; the reader checks it before calling Media.CREATOR.
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(dest, flags)
            }
            translation.writeToParcel(dest, flags)
            // writeParcelable stores the class name before the data, or a null marker when types
            // is null, which readParcelable resolves with Dish's class loader.
            writeParcelable(types, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Returns true when at least one of the six label flags is set, origin and speciality labels
     * included, not only the diet ones.
     */
    fun hasDietFlags() =
        isProtectedDesignationOfOrigin ||
                isProtectedGeographicalIndication ||
                isTraditionalSpecialityGuaranteed ||
                isGlutenFree ||
                isVegan ||
                isVegetarian

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Dish> {
        /**
         * Arguments are positional, so each read must line up with the matching write in
         * writeToParcel; reordering either side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel) = Dish(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            if (parcel.readInt() != 0)
                Media.CREATOR.createFromParcel(parcel)
            else null,
            DishTranslation.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(Dish::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<Dish?>(size)
    }
}
