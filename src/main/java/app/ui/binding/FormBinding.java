package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.Binding;
import me.calnezo.foodhub.utils.views.LoadingWrapper;

public final class FormBinding implements Binding {

    public final LinearLayout rootView;

    public final TextView passwordLabel;

    public final Button submitButton;

    public final EditText usernameField;

    public final EditText emailField;

    public final TextView emailLabel;

    public final LoadingWrapper loading;

    public final EditText passwordField;

    public final TextView usernameLabel;

    public final ImageButton backButton;

    /**
     * Parameter order is back, submit, username field and label, email field and label, loading,
     * password field and label. The three EditTexts and three labels share types, so a swap still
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
        this.rootView = rootView;
        this.passwordLabel = passwordLabel;
        this.submitButton = submitButton;
        this.usernameField = usernameField;
        this.emailField = emailField;
        this.emailLabel = emailLabel;
        this.loading = loading;
        this.passwordField = passwordField;
        this.usernameLabel = usernameLabel;
        this.backButton = backButton;
    }

}
