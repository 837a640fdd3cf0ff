package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A category's name in one locale; every key may be absent.
 */
@JsonClass(generateAdapter = true)
data class CategoryTranslation(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "category_id") val categoryId: Int = 0,
    @Json(name = "locale") val locale: String = "",
    @Json(name = "name") val name: String = "",
)
