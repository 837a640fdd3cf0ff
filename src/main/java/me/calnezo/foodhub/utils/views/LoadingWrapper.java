/*
 * Places an indeterminate ProgressBar in the centre over the views declared inside the wrapper.
 * setLoading switches between showing the spinner and showing those views.
 */
package me.calnezo.foodhub.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps a view (the send button) and, while loading, hides it behind a centred progress spinner.
 */
public class LoadingWrapper extends FrameLayout {
    private final ProgressBar progress;
    private boolean loading;

    public LoadingWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinner is added in the constructor, before the XML children, and is told apart by
        // identity in setLoading.
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Goes through every child, so any number of wrapped views are hidden or shown together.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progress) {
                child.setVisibility(loading ? View.VISIBLE : View.GONE);
            } else {
                // INVISIBLE, not GONE, keeps the wrapped view's space, so the wrapper does not
                // change size while loading.
                child.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }
}
