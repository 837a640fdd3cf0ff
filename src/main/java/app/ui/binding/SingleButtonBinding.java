/*
 * Wraps one plain Button, stored as given.
 */
package app.ui.binding;

import android.widget.Button;

import app.ui.base.Binding;

public final class SingleButtonBinding implements Binding {

    public final Button button;

    public SingleButtonBinding(Button button) {
        this.button = button;
    }
}
