/*
 * Runs a Retrofit call on the IO dispatcher and returns its body or throws, for the repositories
 * that extend this class.
 */
package app.remote

import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.calnezo.foodhub.data.models.ErrorResponse
import me.calnezo.foodhub.utils.ApiException
import me.calnezo.foodhub.utils.UnknownErrorException
import retrofit2.Response

open class BaseRepository {

    private val errorAdapter = Moshi.Builder().build().adapter(ErrorResponse::class.java)

    // App Error Handling
    suspend fun <T> parseResponse(block: suspend () -> Response<T>): T {
        val response = withContext(Dispatchers.IO) { block() }

        val error = if (response.raw().isSuccessful)
            // A successful response with a null body still throws.
            return response.body() ?: throw UnknownErrorException()
        else
            response.errorBody()?.let {
                errorAdapter.fromJson(it.string())
            }

        // The parsed error body only picks the exception type, and its contents are discarded.
        throw if (error != null) ApiException()
            else UnknownErrorException()
    }
}
