/*
 * Moshi-serializable response envelope with a typed payload; message, status code and access token
 * fall back to defaults when absent.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiData<T>(
    @Json(name = "data") val data: T,
    @Json(name = "message") val message: String = "",
    @Json(name = "status_code") val statusCode: Int = 0,
    @Json(name = "access_token") val accessToken: String = "",
)
