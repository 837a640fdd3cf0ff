/*
 * Opens the feedback form from Pod Volat's detail screen, fills its three fields, submits, and
 * checks what ApiStandIn recorded. A valid entry adds one inquiry with form id 1, the three fields
 * and a payload naming the point, and then the success dialog shows. A message of spaces shows
 * only the empty-field error, and an email like ana@mail shows the email error. Neither sends
 * anything.
 */
package me.calnezo.foodhub.ui

import android.view.View
import android.widget.TextView
import app.ui.binding.FormBinding
import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment
import me.calnezo.foodhub.ui.single_poi.NorneVoFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.ApiStandIn
import testhost.FoodHub

/** Feedback, opened by Contact on the detail of Home's second featured point (Pod Volat). */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {
    private lateinit var form: FormBinding
    private var sentBefore = 0

    @Before
    fun open() {
        NorneVoFragmentTest.open().binding.btnContact.performClick()
        FoodHub.idle()
        form = FoodHub.shown<FeedbackFragment>().getBinding()
        // Counts are compared with the number recorded here, so inquiries left by other tests
        // don't matter.
        sentBefore = ApiStandIn.get().inquiries.size
    }

    private fun send(name: String, email: String, message: String) {
        form.nameInput.setText(name)
        form.emailInput.setText(email)
        form.commentInput.setText(message)
        form.submitButton.performClick()
        FoodHub.idle()
    }

    /**
     * Gives null when the error view is hidden, so a list of nulls asserts that no error is shown.
     */
    private fun error(view: TextView) = if (view.visibility == View.VISIBLE) view.text.toString() else null

    @Test
    fun validInquiryReachesTheApiWithThePointAndShowsSuccess() {
        send("Ana", "ana@mail.example", "Great food")
        FoodHub.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(sentBefore + 1, ApiStandIn.get().inquiries.size)
        val sent = ApiStandIn.get().inquiries.last()
        // The recorded body holds numbers as doubles, so the ids are compared as 1.0 and 2.0.
        assertEquals(listOf("Ana", "ana@mail.example", "Great food", 1.0), listOf(sent["full_name"], sent["email"], sent["content"], sent["enquiry_form_id"]))
        assertEquals(mapOf("point_id" to 2.0, "point_name" to "Pod Volat"), sent["payload"])
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(FoodHub.app.getString(R.string.alert_loc_feedback_ctx_success_message), message)
    }

    @Test
    fun anEmptyMessageOrABadEmailShowsItsErrorAndSendsNothing() {
        // A message of only spaces counts as empty.
        send("Ana", "ana@mail.example", "  ")
        assertEquals(FoodHub.app.getString(R.string.ff_validation_loc_general_ctx_empty_field), error(form.commentError))
        assertEquals(listOf(null, null), listOf(error(form.nameError), error(form.emailError)))
        send("Ana", "ana@mail", "Great food")
        assertEquals(FoodHub.app.getString(R.string.ff_validation_loc_feedback_ctx_email), error(form.emailError))
        // The pause and idle give any background send time to arrive, so the unchanged count means
        // nothing was sent rather than not sent yet.
        Thread.sleep(200)
        FoodHub.idle()
        assertEquals(sentBefore, ApiStandIn.get().inquiries.size)
    }
}
