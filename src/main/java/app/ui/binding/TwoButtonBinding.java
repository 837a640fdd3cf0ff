/*
 * Holds two Buttons, one negative and one positive.
 */
package app.ui.binding;

import android.widget.Button;

import app.ui.base.Binding;

public final class TwoButtonBinding implements Binding {

    public final Button negativeButton;

    public final Button positiveButton;

    /**
     * Both arguments are Buttons, so callers must pass the negative one first.
     */
    public TwoButtonBinding(Button negativeButton,
                                Button positiveButton) {
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

}
