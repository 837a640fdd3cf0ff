/*
 * Handles a swipe refresh by switching on kind. For kind 4 it takes the SavedViewModel of the
 * SavedPointsFragment in target and hands a new GetPointsCoroutine for that model to
 * ViewFinder.launch. Any other kind does nothing.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.saved.GetPointsCoroutine;
import app.saved.SavedPointsFragment;

import helpers.ViewFinder;

import me.calnezo.foodhub.ui.saved.SavedViewModel;

/**
 * Pull-to-refresh listener whose kind picks the screen. Kind 4: the saved points page loads the
 * saved points again.
 */
public final class SavedPointsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public SavedPointsRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 4: {
                // For kind 4, target must be a SavedPointsFragment, or this cast throws
                // ClassCastException.
                SavedViewModel model = ((SavedPointsFragment) target).getViewModel();
                ViewFinder.launch(f5.a_2.J(model), null, 0, new GetPointsCoroutine(model, null), 3);
                return;
            }
        }
    }
}
