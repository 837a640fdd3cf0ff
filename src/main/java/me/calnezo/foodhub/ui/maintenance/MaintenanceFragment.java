/*
 * Shows the maintenance layout and, once the view exists, connects its one button to a
 * ClickHandler. The button is read through a view binding delegate built from
 * MaintenanceBindingFactory.
 */
package me.calnezo.foodhub.ui.maintenance;

import android.os.Bundle;
import android.view.View;

import app.ui.base.CompatFragment;

import app.ui.binding.SingleButtonBinding;

import app.appinfo.ClickHandler;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import u7.h_2;
import u7.m;
import u7.s_2;

import kotlin.reflect.KProperty;

public final class MaintenanceFragment extends CompatFragment {
    public final FragmentViewBindingDelegate bindingDelegate = ViewFinder.viewBinding(this, me.calnezo.foodhub.ui.maintenance.MaintenanceBindingFactory.INSTANCE);
    /**
     * Holds the single property key passed to the delegate's getValue, and slot 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        m bindingProperty = new m(MaintenanceFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentMaintenanceBinding;");
        kPropertyArr[0] = bindingProperty;
        bindingProperties = kPropertyArr;
    }

    public MaintenanceFragment() {
        super(R.layout.fragment_maintenance);
    }

    /**
     * The binding is read here, not earlier, because the delegate builds it from the fragment's
     * view, which exists only from this callback on.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        ((SingleButtonBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).button.setOnClickListener(new ClickHandler(1, this));
    }
}
