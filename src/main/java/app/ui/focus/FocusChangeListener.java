package app.ui.focus;

import android.view.View;

import utils.KeyboardUtils;

/** When the view it is set on takes the focus (a tap outside the fields), the keyboard is hidden. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.hideKeyboard(v);
        }
    }
}
