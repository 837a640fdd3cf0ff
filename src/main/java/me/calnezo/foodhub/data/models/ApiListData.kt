/*
 * Moshi-serializable list response with its payload wrapped in DataParser; message and status code
 * may be null, and error code defaults to null.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListData<T>(
    @Json(name = "message") val message: String?,
    @Json(name = "status_code") val statusCode: Int?,
    @Json(name = "data") val data: DataParser<T>,
    @Json(name = "error_code") val errorCode: String? = null,
)
