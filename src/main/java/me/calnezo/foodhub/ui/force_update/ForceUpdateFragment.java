/*
 * Screen telling the user that an update is available or required, inflated from
 * fragment_force_update. Its view binding and its navigation arguments are both lazy. The binding
 * is built from the created view by ForceUpdateViewBinder, and the arguments are parsed from the
 * fragment's bundle through ForceUpdateArgumentsProvider on first access. onViewCreated reads
 * both, sets the visibility of the later button from the forced flag, and attaches the two button
 * click handlers.
 */
package me.calnezo.foodhub.ui.force_update;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ui.base.CompatFragment;

import androidx.navigation.NavArgsLazy;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import helpers.ViewFinder;

import app.ui.binding.TwoButtonBinding;

import app.ui.click.ClickAction;

import forceupdate.ForceUpdateArgs;
import forceupdate.JumboCardClickListener;

import me.calnezo.foodhub.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import u7.m;

import kotlin.reflect.KProperty;

public final class ForceUpdateFragment extends CompatFragment {
    public final FragmentViewBindingDelegate binding;

    public final NavArgsLazy args;
    /**
     * Holds the property reference that onViewCreated passes to the binding delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new m(ForceUpdateFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentForceUpdateBinding;")};

    public ForceUpdateFragment() {
        super(R.layout.fragment_force_update);
        // The binder maps the fragment's root view to a TwoButtonBinding the first time the
        // binding is read.
        this.binding = ViewFinder.viewBinding(this, ForceUpdateViewBinder.INSTANCE);
        // Arguments are parsed on first getValue. A fragment without arguments fails at that
        // point, in onViewCreated, not at construction.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ForceUpdateArgs.class), new ForceUpdateArgumentsProvider(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty<Object>[] kPropertyArr = $$delegatedProperties;
        final TwoButtonBinding binding = (TwoButtonBinding) this.binding.getValue(this, kPropertyArr[0]);
        Button button = binding.positiveButton;
        Intrinsics.checkNotNullExpressionValue(button, "forceUpdateBtnLater");
        // The "later" button is only offered when the update is not forced
        button.setVisibility(!((ForceUpdateArgs) this.args.getValue()).forced ? View.VISIBLE : View.GONE);
        binding.positiveButton.setOnClickListener(new ClickAction(1, this));
        binding.negativeButton.setOnClickListener(new JumboCardClickListener(0, this));
    }
}
