/*
 * Holds an inquiry's full name, email, content and payload for JSON; _formId is sent as
 * enquiry_form_id and defaults to 1.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inquiry(
    @Json(name = "full_name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "content") val content: String,
    @Json(name = "payload") val payload: InquiryPayload,
    @Json(name = "enquiry_form_id") val _formId: Int = 1
)
