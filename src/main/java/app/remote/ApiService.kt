/*
 * Declares the Retrofit endpoints the repositories call; each suspend method returns a Response
 * whose body wraps one object (ApiData) or a list (ApiListData).
 */
package app.remote

import me.calnezo.foodhub.data.models.ApiData
import me.calnezo.foodhub.data.models.ApiListData
import me.calnezo.foodhub.data.models.Dashboard
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.Inquiry
import me.calnezo.foodhub.data.models.Point
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The FoodHub REST API, relative to the base URL (system property foodhub.api.url). `include`
 * names the related objects the answer embeds; a null search text lists everything.
 */
interface ApiService {
    @GET("dashboard")
    suspend fun getDashboard(): Response<ApiData<Dashboard>>

    @GET("points")
    suspend fun getPoints(
        @Query("search") query: String?,
        @Query("include") include: String,
    ): Response<ApiListData<Point>>

    @GET("points/{id}")
    suspend fun getPoint(@Path("id") id: Int, @Query("include") include: String): Response<ApiData<Point>>

    /**
     * The Kotlin parameter radiusKm is sent as the radius query parameter.
     */
    @GET("points/nearby")
    suspend fun getNearbyPoints(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radiusKm: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("include") include: String,
    ): Response<ApiListData<Point>>

    @GET("dishes")
    suspend fun getDishes(
        @Query("search") name: String?,
        @Query("include") include: String,
    ): Response<ApiListData<Dish>>

    /**
     * The inquiry is serialized as the request body by the configured converter; a Response does
     * not throw on HTTP errors, so callers check it.
     */
    @POST("inquiries")
    suspend fun sendInquiry(@Body inquiry: Inquiry): Response<ApiData<Inquiry>>
}
