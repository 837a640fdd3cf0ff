package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** At the end of a fade-out, the view is taken out of the layout (GONE). */
public final class FadeOutListener extends AnimatorListenerAdapter {
    private final View view;

    public FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
