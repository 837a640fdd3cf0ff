/*
 * Holds a form's name, email and comment inputs, each paired with its own error label, plus back
 * and submit buttons and a loading wrapper. The constructor only stores references and does no
 * lookup or validation.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.Binding;
import me.calnezo.foodhub.utils.views.LoadingWrapper;

public final class FormBinding implements Binding {

    public final LinearLayout root;

    public final TextView nameError;

    public final Button submitButton;

    public final EditText commentInput;

    public final EditText emailInput;

    public final TextView emailError;

    public final LoadingWrapper loading;

    public final EditText nameInput;

    public final TextView commentError;

    public final ImageButton backButton;

    /**
     * Parameter order is back, submit, comment field and error, email field and error, loading,
     * name field and error. The three EditTexts and three labels share types, so a swap still
     * compiles.
     */
    public FormBinding(LinearLayout rootView,
                                ImageButton backButton,
                                Button submitButton,
                                EditText usernameField,
                                TextView usernameLabel,
                                EditText emailField,
                                TextView emailLabel,
                                LoadingWrapper loading,
                                EditText passwordField,
                                TextView passwordLabel) {
        this.root = rootView;
        // Parameter names don't match the fields: passwordLabel feeds nameError and passwordField
        // feeds nameInput. So going by names alone would wire the name row wrongly.
        this.nameError = passwordLabel;
        this.submitButton = submitButton;
        // usernameField becomes commentInput and usernameLabel becomes commentError, so the
        // comment row is supplied through the username-named parameters.
        this.commentInput = usernameField;
        this.emailInput = emailField;
        this.emailError = emailLabel;
        this.loading = loading;
        this.nameInput = passwordField;
        this.commentError = usernameLabel;
        this.backButton = backButton;
    }

}
