/*
 * Holds one locale's name, description and tips for a point, linked by pointId; every property has
 * a default, so any key may be absent.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Point falls back to an all-default instance of this when no translation is given.
 */
@JsonClass(generateAdapter = true)
data class PointTranslation(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "description")
    val description: String = "",
    @Json(name = "locale")
    val locale: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "point_id")
    val pointId: Int = 0,
    @Json(name = "tips_and_advices")
    val tipsAndAdvices: String = ""
)
