/*
 * Moshi models for a city and its name in one locale. The defaults make an absent key give 0, an
 * empty string or an all-default CityTranslation.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A point's city. Screens show translation.name; every key may be absent.
 */
@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "translation") val translation: CityTranslation = CityTranslation(),
)

/**
 * One locale's name for a city.
 */
@JsonClass(generateAdapter = true)
data class CityTranslation(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "city_id") val cityId: Int = 0,
    @Json(name = "locale") val locale: String = "",
    @Json(name = "name") val name: String = "",
)
