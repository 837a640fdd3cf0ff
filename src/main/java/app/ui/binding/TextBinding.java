/*
 * Wraps a single TextView; HeaderListBinding nests one as its footer.
 */
package app.ui.binding;

import android.widget.TextView;

import app.ui.base.Binding;

public final class TextBinding implements Binding {

    public final TextView text;

    public TextBinding(TextView text) {
        this.text = text;
    }

}
