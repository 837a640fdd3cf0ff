package focus;

import android.view.View;

import utils.KeyboardUtils;

/**
 * A Runnable whose kind picks the action; kind 4 shows the soft keyboard for the view (the search
 * field, once it holds focus).
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public ShowKeyboardRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            KeyboardUtils.showKeyboard((View) target);
        }
    }
}
