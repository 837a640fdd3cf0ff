/*
 * View binding whose only view, a MaterialButton, is also the layout's root.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;

import app.ui.base.Binding;

public final class ButtonCardBinding implements Binding {

    public final MaterialButton rootView;

    public ButtonCardBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

}
