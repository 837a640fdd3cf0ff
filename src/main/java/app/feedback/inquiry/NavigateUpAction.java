/*
 * When invoked, navigates up from the feedback screen using the NavController that
 * NavigationHelper finds for this fragment and the feedbackFragment destination id.
 */
package app.feedback.inquiry;

import androidx.navigation.NavController;

import function.Function0;

import kotlin.Unit;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.ui.inquiry.FeedbackFragment;

import u7.i_2;

import app.navigation.NavigationHelper;

public final class NavigateUpAction extends i_2 implements Function0 {
    public final FeedbackFragment fragment;

    public NavigateUpAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = NavigationHelper.findNavController(R.id.feedbackFragment, this.fragment);
        // If no controller is found, nothing happens; in both cases invoke returns Unit.
        if (navController != null) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
