/*
 * Models one food point as read from the API: links, contacts, coordinates kept as strings, flags,
 * and a nested gallery, city, categories, translation and dishes. Every property except city and
 * dishes has a default, so JSON may leave those keys out. saved has no @Json override, so its key
 * is "saved". withSaved derives a copy with only that flag changed.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "gallery_id")
    val galleryId: Int = 0,
    @Json(name = "city_id")
    val cityId: Int = 0,
    @Json(name = "facebook_link")
    val facebookLink: String = "",
    @Json(name = "instagram_link")
    val instagramLink: String = "",
    @Json(name = "website_link")
    val websiteLink: String = "",
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "latitude")
    val latitude: String = "",
    @Json(name = "longitude")
    val longitude: String = "",
    @Json(name = "is_featured")
    val isFeatured: Boolean = false,
    @Json(name = "featured_position")
    val featuredPosition: Int = 0,
    @Json(name = "is_recommended")
    val isRecommended: Boolean = false,
    @Json(name = "status")
    val status: String = "",
    @Json(name = "creator_id")
    val creatorId: Int = 0,
    @Json(name = "gallery")
    val gallery: Gallery? = null,
    @Json(name = "city")
    val city: City,
    @Json(name = "categories")
    val categories: DataParser<Category>? = null,
    @Json(name = "translation")
    val translation: PointTranslation = PointTranslation(),
    @Json(name = "dishes")
    val dishes: DataParser<Dish>?,
    val saved: Boolean = false
) {
    companion object {
        @JvmStatic
        fun withSaved(point: Point, saved: Boolean): Point {
            return point.copy(saved = saved)
        }
    }
}
