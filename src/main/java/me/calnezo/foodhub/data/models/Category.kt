/*
 * Moshi-serializable category with id, icon and position defaulting when absent; translation has
 * no default and is required.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "icon") val icon: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "translation") val translation: CategoryTranslation,
)
