package me.calnezo.foodhub.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.repository.FeedbackRepository
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.ApiStandIn
import testhost.HiltHostActivity
import testhost.Screens

/** Feedback for point 2 ("Pod Volat") against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = testhost.HiltTestApp::class)
class FeedbackScreenTest {
    private lateinit var screen: HiltHostActivity
    private var sentBefore = 0

    @Before
    fun open() {
        val api = Screens.api()
        HiltHostActivity.VIEW_MODELS[FeedbackViewModel::class.java.name] = javax.inject.Provider { FeedbackViewModel(FeedbackRepository(api)) }
        sentBefore = ApiStandIn.get().inquiries.size
        screen = Screens.open(R.id.feedbackFragment, FeedbackFragment::class.java, bundleOf("pointId" to 2, "pointName" to "Pod Volat"))
    }

    private fun send(name: String, email: String, message: String) {
        screen.findViewById<EditText>(R.id.name).setText(name)
        screen.findViewById<EditText>(R.id.email).setText(email)
        screen.findViewById<EditText>(R.id.comment).setText(message)
        screen.findViewById<View>(R.id.btn_send).performClick()
        Screens.idle()
    }

    private fun error(id: Int) = screen.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun validInquiryReachesTheApiWithThePointAndShowsSuccess() {
        send("Ana", "ana@mail.example", "Great food")
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sent = ApiStandIn.get().inquiries.last()
        assertEquals(sentBefore + 1, ApiStandIn.get().inquiries.size)
        assertEquals(listOf("Ana", "ana@mail.example", "Great food", 1.0), listOf(sent["full_name"], sent["email"], sent["content"], sent["enquiry_form_id"]))
        assertEquals(mapOf("point_id" to 2.0, "point_name" to "Pod Volat"), sent["payload"])
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(screen.getString(R.string.alert_loc_feedback_ctx_success_message), message)
    }

    @Test
    fun emptyMessageShowsTheEmptyFieldErrorAndSendsNothing() {
        send("Ana", "ana@mail.example", "  ")
        Thread.sleep(200)
        Screens.idle()
        assertEquals(screen.getString(R.string.ff_validation_loc_general_ctx_empty_field), error(R.id.comment_error))
        assertEquals(listOf(null, null), listOf(error(R.id.name_error), error(R.id.email_error)))
        assertEquals(sentBefore, ApiStandIn.get().inquiries.size)
    }

    @Test
    fun invalidEmailShowsTheEmailErrorAndSendsNothing() {
        send("Ana", "ana@mail", "Great food")
        Thread.sleep(200)
        Screens.idle()
        assertEquals(screen.getString(R.string.ff_validation_loc_feedback_ctx_email), error(R.id.email_error))
        assertEquals(sentBefore, ApiStandIn.get().inquiries.size)
    }
}
