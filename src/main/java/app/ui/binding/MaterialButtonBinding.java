/*
 * Wraps a single MaterialButton in the field named button, not used as a root view.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;

import app.ui.base.Binding;

public final class MaterialButtonBinding implements Binding {

    public final MaterialButton button;

    public MaterialButtonBinding(MaterialButton buton) {
        this.button = buton;
    }
}
