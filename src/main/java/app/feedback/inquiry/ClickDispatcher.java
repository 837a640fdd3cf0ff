/*
 * Routes a click to one of several handlers chosen by kind, which is fixed at construction
 * together with an owner and an argument that each branch casts to its own types. Kind 0 validates
 * a feedback form and, when every field passes, hides the keyboard and hands an inquiry job to the
 * fragment's view model. Kind 1 opens a point's link. Kind 2 forwards the click to an optional
 * gallery listener, and every other kind forwards it to an optional recommended-point listener. If
 * the owner or argument does not match the kind, the cast fails with a ClassCastException at click
 * time.
 */
package app.feedback.inquiry;

import android.util.Patterns;
import android.view.View;

import kotlin.text.StringsKt;

import app.ui.binding.FormBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment;
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel;
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment;
import me.calnezo.foodhub.utils.views.GalleryIndicatorView;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

import u7.h_2;

import utils.KeyboardUtils;
import app.navigation.NavigationHelper;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have a case, and any other value falls
     * through to the recommended-point case.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;

    /**
     * Nothing is checked here, so the owner and argument must already match the types that the
     * chosen kind's branch casts them to.
     */
    public ClickDispatcher(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        final Object arg = this.arg;
        final Object owner = this.owner;
        switch (kind) {
            case 0:
                FeedbackFragment fragment = (FeedbackFragment) owner;
                FormBinding binding = (FormBinding) arg;
                h_2.f(fragment, "this$0");
                h_2.f(binding, "$this_with");
                String name = StringsKt.trim(binding.nameInput.getText().toString()).toString();
                String email = StringsKt.trim(binding.emailInput.getText().toString()).toString();
                String comment = StringsKt.trim(binding.commentInput.getText().toString()).toString();
                fragment.getBinding();
                Integer emptyFieldRes = R.string.ff_validation_loc_general_ctx_empty_field;
                // A null error resource means the field is valid. The name and comment fields
                // share the generic empty-field message.
                Integer nameErrorRes = StringsKt.isBlank(name) ? emptyFieldRes : null;
                // The email fails on an empty string or on any text the platform EMAIL_ADDRESS
                // pattern rejects. Both "" and "abc" get the email-specific message rather than
                // the generic one.
                Integer emailErrorRes = (email != null && email.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                        ? null
                        : Integer.valueOf(R.string.ff_validation_loc_feedback_ctx_email);
                Integer commentErrorRes = StringsKt.isBlank(comment) ? emptyFieldRes : null;
                // Show or hide each field's error and mark the field as selected when it is invalid
                FormBinding nameBinding = fragment.getBinding();
                // All three fields are updated before the submit check, so every invalid field
                // shows its error at once rather than stopping at the first one.
                nameBinding.nameError.setText(NavigationHelper.getStringOrNull(fragment, nameErrorRes));
                boolean hasNameError = nameErrorRes != null;
                View nameErrorView = nameBinding.nameError;
                h_2.e(nameErrorView, "nameError");
                // GONE rather than INVISIBLE removes the error row's space while the field is
                // valid.
                nameErrorView.setVisibility(hasNameError ? View.VISIBLE : View.GONE);
                // The input is selected exactly when its error is shown, and a later click with
                // valid text resets it to false.
                nameBinding.nameInput.setSelected(hasNameError);
                FormBinding emailBinding = fragment.getBinding();
                emailBinding.emailError.setText(NavigationHelper.getStringOrNull(fragment, emailErrorRes));
                boolean hasEmailError = emailErrorRes != null;
                View emailErrorView = emailBinding.emailError;
                h_2.e(emailErrorView, "emailError");
                emailErrorView.setVisibility(hasEmailError ? View.VISIBLE : View.GONE);
                emailBinding.emailInput.setSelected(hasEmailError);
                FormBinding commentBinding = fragment.getBinding();
                commentBinding.commentError.setText(NavigationHelper.getStringOrNull(fragment, commentErrorRes));
                boolean hasCommentError = commentErrorRes != null;
                View commentErrorView = commentBinding.commentError;
                h_2.e(commentErrorView, "commentError");
                commentErrorView.setVisibility(hasCommentError ? View.VISIBLE : View.GONE);
                commentBinding.commentInput.setSelected(hasCommentError);
                // Submission happens only when all three error resources are null; otherwise the
                // click only refreshes the error views.
                if (nameErrorRes == null && emailErrorRes == null && commentErrorRes == null) {
                    KeyboardUtils.hideKeyboard(fragment.requireView());
                    FeedbackViewModel feedbackViewModel = (FeedbackViewModel) fragment.viewModel.getValue();
                    // The point id and name come from the fragment's navigation arguments, not
                    // from the form.
                    int pointId = ((FeedbackFragmentArgs) fragment.args.getValue()).pointId;
                    FeedbackFragmentArgs feedbackFragmentArgs = (FeedbackFragmentArgs) fragment.args.getValue();
                    h_2.f(email, "email");
                    String pointName = feedbackFragmentArgs.pointName;
                    h_2.f(pointName, "pointName");
                    // The job carries the trimmed name, email and comment plus the point id and
                    // name, and it is created only after validation has passed.
                    i3.a_2.A(f5.a_2.J(feedbackViewModel), null, 0,
                            new SendInquiryJob(feedbackViewModel, name, email, comment, pointId, pointName, null), 3);
                }
                return;
            case 1:
                NorneVoFragment norneVoFragment = (NorneVoFragment) owner;
                Point point = (Point) arg;
                h_2.f(norneVoFragment, "this$0");
                h_2.f(point, "$point");
                NavigationHelper.openLink(norneVoFragment, point.getFacebookLink());
                return;
            case 2:
                GalleryIndicatorView galleryIndicatorView = (GalleryIndicatorView) owner;
                List list = (List) arg;
                h_2.f(galleryIndicatorView, "this$0");
                h_2.f(list, "$list");
                // The listener is read at click time, so one assigned after this dispatcher was
                // built is still used. With none set, the click is ignored.
                GalleryIndicatorView.GalleryClickListener galleryClickListener = galleryIndicatorView.clickListener;
                if (galleryClickListener != null) {
                    galleryClickListener.onImageClick(3, list);
                    return;
                }
                return;
            default:
                RecommendedPointView recommendedPointView = (RecommendedPointView) owner;
                LatLng latLng = (LatLng) arg;
                h_2.f(recommendedPointView, "this$0");
                h_2.f(latLng, "$pointPosition");
                // The captured position's latitude and longitude are passed as two separate
                // values. A null listener makes the click do nothing.
                RecommendedPointView.PointClickListener pointClickListener = recommendedPointView.clickListener;
                if (pointClickListener != null) {
                    pointClickListener.onLocationClick(latLng.latitude, latLng.longitude);
                    return;
                }
                return;
        }
    }
}
