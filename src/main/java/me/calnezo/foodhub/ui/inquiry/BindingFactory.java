/*
 * Builds a FormBinding for the feedback screen from its root view. It passes the root and each
 * required id to i3.a_2.q in a fixed order: back button, send, comment, comment error, email,
 * email error, loading wrapper, name, name error. A null result stops the chain. One shared
 * instance lives in the static instance field, which FeedbackFragment uses for its binding
 * delegate.
 */
package me.calnezo.foodhub.ui.inquiry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.FormBinding;

import me.calnezo.foodhub.utils.views.LoadingWrapper;

import function.l_2;

import u7.g_2;

public final class BindingFactory extends g_2 implements l_2 {

    public BindingFactory() {
        super(1, FormBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentFeedbackBinding;");
    }

    @Override
    public final Object s(final Object argument) {
        // The argument must be the root view, which is later cast to LinearLayout, so any other
        // root type throws ClassCastException once all nine children are found.
        final View requireViewById = (View) argument;
        // id is set before each lookup, so when one comes back null it still holds the id that
        // failed.
        int id = me.calnezo.foodhub.R.id.btn_back;
        final ImageButton imageButton = (ImageButton) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.btn_back);
        if (imageButton != null) {
            id = me.calnezo.foodhub.R.id.btn_send;
            final Button button = (Button) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.btn_send);
            if (button != null) {
                id = me.calnezo.foodhub.R.id.comment;
                final EditText editText = (EditText) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.comment);
                if (editText != null) {
                    id = me.calnezo.foodhub.R.id.comment_error;
                    final TextView textView = (TextView) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.comment_error);
                    if (textView != null) {
                        id = me.calnezo.foodhub.R.id.email;
                        final EditText editText2 = (EditText) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.email);
                        if (editText2 != null) {
                            id = me.calnezo.foodhub.R.id.email_error;
                            final TextView textView2 = (TextView) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.email_error);
                            if (textView2 != null) {
                                id = me.calnezo.foodhub.R.id.loading_wrapper;
                                final LoadingWrapper loadingWrapper = (LoadingWrapper) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.loading_wrapper);
                                if (loadingWrapper != null) {
                                    id = me.calnezo.foodhub.R.id.name;
                                    final EditText editText3 = (EditText) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.name);
                                    if (editText3 != null) {
                                        id = me.calnezo.foodhub.R.id.name_error;
                                        final TextView textView3 = (TextView) i3.a_2.q(requireViewById, me.calnezo.foodhub.R.id.name_error);
                                        if (textView3 != null) {
                                            // The root comes first, then the nine children in
                                            // lookup order.
                                            return new FormBinding((LinearLayout) requireViewById, imageButton, button, editText, textView, editText2, textView2, loadingWrapper, editText3, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if comment is found but comment_error is not, id holds R.id.comment_error
        // and the message ends with that resource's name.
        final String resourceName = requireViewById.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        instance = new BindingFactory();
    }

    public static final BindingFactory instance;
}
