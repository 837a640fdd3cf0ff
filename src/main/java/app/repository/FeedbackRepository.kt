/*
 * Forwards inquiry sends to SendInquiryBlock, handing it this repository.
 */
package app.repository

import app.remote.ApiService
import app.remote.BaseRepository

/** Sends inquiries about a point. */
class FeedbackRepository(val apiService: ApiService) : BaseRepository() {
    /**
     * Builds the block and invokes it at once, returning its result.
     */
    suspend fun sendInquiry(name: String, email: String, message: String, pointId: Int, pointName: String) =
        SendInquiryBlock(this, name, email, message, pointId, pointName)()
}
