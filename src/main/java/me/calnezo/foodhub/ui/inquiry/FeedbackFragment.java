/*
 * Hosts the feedback form. The constructor prepares the view model, navigation arguments and view
 * binding, and onViewCreated wires up the form. The view model lookup uses providers that share
 * one lazy value built around StoreOwnerProvider, whose chain ends at this fragment. Clicks go to
 * ClickDispatcher and ClickAction, and further setup runs in FeedbackViewCreatedJob.
 */
package me.calnezo.foodhub.ui.inquiry;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w0_2;
import kotlin.Lazy;

import app.feedback.inquiry.ClickDispatcher;
import app.feedback.inquiry.FeedbackFragmentArgs;
import app.feedback.inquiry.FeedbackViewCreatedJob;
import app.feedback.inquiry.HiltFragment;
import app.ui.binding.FormBinding;
import app.ui.click.ClickAction;
import app.ui.focus.FocusChangeListener;

import androidx.navigation.NavArgsLazy;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import u7.m;
import u7.s_2;

public final class FeedbackFragment extends HiltFragment {

    static {
        delegatedProperties = new kotlin.reflect.KProperty[] { new m(FeedbackFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentFeedbackBinding;") };
    }

    public FeedbackFragment() {
        super(me.calnezo.foodhub.R.layout.fragment_feedback);
        final FragmentProvider provider = new FragmentProvider(this);
        // The store, extras and factory providers below all receive this same lazy.
        final h7.c lazy = f5.a_2.O(new StoreOwnerProvider(provider));
        this.viewModel = w0_2.f(this, s_2.a(FeedbackViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
        // Reading args throws IllegalStateException, through ArgumentsProvider, when the fragment
        // has no arguments.
        this.args = new NavArgsLazy<>(s_2.a(FeedbackFragmentArgs.class), new ArgumentsProvider(this));
        this.binding = i3.a_2.R(this, BindingFactory.instance);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        this.requireActivity().getWindow().setSoftInputMode(32);
        final FormBinding feedbackBinding = this.getBinding();
        final View root = feedbackBinding.root;
        // Making the root focusable in touch mode lets it take focus itself, which its
        // FocusChangeListener reacts to.
        root.setClickable(true);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnFocusChangeListener(new FocusChangeListener());
        feedbackBinding.submitButton.setOnClickListener(new ClickDispatcher(0, this, feedbackBinding));
        feedbackBinding.backButton.setOnClickListener(new ClickAction(3, this));
        // The job gets this fragment and is started through i3.a_2.w on the view lifecycle owner
        // rather than on the fragment.
        i3.a_2.A(i3.a_2.w(this.getViewLifecycleOwner()), null, 0, new FeedbackViewCreatedJob(this, null), 3);
    }

    public final FormBinding getBinding() {
        return (FormBinding) this.binding.getValue(this, FeedbackFragment.delegatedProperties[0]);
    }

    public final FragmentViewBindingDelegate binding;

    public final NavArgsLazy args;

    public final Lazy viewModel;

    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
}
