package app.repository

import me.calnezo.foodhub.data.models.Inquiry
import me.calnezo.foodhub.data.models.InquiryPayload

class SendInquiryBlock(
    val repository: InquiryRepository,
    val name: String,
    val email: String,
    val message: String,
    val rating: Int,
    val comment: String
) {
    /**
     * Each call sends a new inquiry. The rating goes into pointId, the comment into pointName, and
     * the message becomes content.
     */
    suspend operator fun invoke() = repository.apiService.sendInquiry(
        Inquiry(
            name = name,
            email = email,
            content = message,
            payload = InquiryPayload(
                rating,
                comment,
            ),
        )
    )
}
