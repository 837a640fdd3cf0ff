package focus;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits until the view's window has focus, then shows the keyboard for the view if it holds focus
 * and stops listening.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    private final View view;

    public WindowFocusListener(View view) {
        this.view = view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (view.isFocused()) {
                view.post(new ShowKeyboardRunnable(4, view));
            }
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
