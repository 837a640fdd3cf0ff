package app.repository

import app.remote.ApiService
import app.remote.BaseRepository
import retrofit2.Response

/** SendInquiryBlock's name for FeedbackRepository. */
typealias InquiryRepository = FeedbackRepository

/**
 * Sends inquiries about a point. ViewModelKeyMap names it repository.FeedbackRepository.
 */
class FeedbackRepository(val apiService: ApiService) : BaseRepository() {
    /** SendInquiryJob reaches the 5-argument sendInquiry below as `api`. */
    val api: FeedbackRepository get() = this

    suspend fun <T> execute(block: suspend () -> Response<T>): T = parseResponse(block)

    suspend fun sendInquiry(name: String, email: String, message: String, pointId: Int, pointName: String) =
        SendInquiryBlock(this, name, email, message, pointId, pointName)()
}
