package app.repository

import me.calnezo.foodhub.data.models.Inquiry
import me.calnezo.foodhub.data.models.InquiryPayload

class SendInquiryBlock(
    val repository: FeedbackRepository,
    val name: String,
    val email: String,
    val message: String,
    val pointId: Int,
    val pointName: String
) {
    /**
     * Each call sends a new inquiry about the point; the message becomes content.
     */
    suspend operator fun invoke() = repository.apiService.sendInquiry(
        Inquiry(
            name = name,
            email = email,
            content = message,
            payload = InquiryPayload(
                pointId,
                pointName,
            ),
        )
    )
}
