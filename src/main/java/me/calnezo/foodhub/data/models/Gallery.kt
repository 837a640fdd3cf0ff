/*
 * Holds a gallery's cover images, text, privacy flag as an Int, media count, creator and an
 * optional DataParser<Media>. Only media has no default, so every construction must supply it.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gallery (
    @Json(name = "id") val id: Int = 0,
    @Json(name = "cover") val cover: String = "",
    @Json(name = "cover_thumbnail") val coverThumbnail: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "is_private") val isPrivate: Int = 0,
    @Json(name = "media_count") val mediaCount: Int = 0,
    @Json(name = "creator_id") val creatorId: Int = 0,
    @Json(name = "media") val media: DataParser<Media>?
)
