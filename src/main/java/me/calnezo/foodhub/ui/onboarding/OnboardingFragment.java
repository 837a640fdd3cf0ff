/*
 * Sets up the onboarding pager. It takes its pages from OnboardingPagerAdapter and a page-change
 * listener that receives the whole binding. A styled slider indicator is tied to the pager, and a
 * click action is placed on the next button. Everything runs in onViewCreated through a binding
 * delegate built from OnboardingBindingFactory.
 */
package me.calnezo.foodhub.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerButtonBinding;

import app.ui.click.ClickAction;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import f5.a_2;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import app.search.HiltInjectedSearchFragment;
import onboardingui.OnboardingPageListener;
import onboardingui.OnboardingPagerAdapter;

import app.preferences.AppPreferences;

import u7.h_2;
import u7.m;
import u7.s_2;

import com.zhpan.indicator.IndicatorView;
import kotlin.reflect.KProperty;

public final class OnboardingFragment extends HiltInjectedSearchFragment {
    public AppPreferences prefs;
    public final FragmentViewBindingDelegate bindingDelegate = ViewFinder.viewBinding(this, me.calnezo.foodhub.ui.onboarding.OnboardingBindingFactory.INSTANCE);
    public static final KProperty<Object>[] bindingProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        m bindingProperty = new m(OnboardingFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentOnboardingBinding;");
        // null check on the reflection factory
        s_2.a.getClass();
        kPropertyArr[0] = bindingProperty;
        bindingProperties = kPropertyArr;
    }

    public OnboardingFragment() {
        super(R.layout.fragment_onboarding);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        PagerButtonBinding pagerButtonBinding = (PagerButtonBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        ViewPager2 viewPager2 = pagerButtonBinding.pager;
        // The adapter is set before the indicator is attached, because the indicator reads the
        // pager's page count when it is set up.
        viewPager2.setAdapter(new OnboardingPagerAdapter(this));
        OnboardingPageListener onboardingPageListener = new OnboardingPageListener(pagerButtonBinding);
        // The listener gets the whole binding rather than just the pager, which gives it access to
        // the button and indicator as well.
        viewPager2.registerOnPageChangeCallback(onboardingPageListener);
        Context context = requireContext();
        // Both slider widths are equal, so the selected slider differs from the others only in
        // color. setSliderColor takes the normal color first, so unselected sliders use white24
        // and the selected one uses white.
        int color = ContextCompat.getColor(context, R.color.white);
        int color2 = ContextCompat.getColor(requireContext(), R.color.white24);
        // Width 40, height 4 and gap 16 all pass through the same a_2.h0 call before reaching the
        // indicator.
        float sliderWidth = a_2.h0(40);
        float sliderHeight = a_2.h0(4);
        float sliderGap = a_2.h0(16);
        IndicatorView indicatorView = pagerButtonBinding.indicator;
        indicatorView.setSliderColor(color2, color);
        indicatorView.setSliderWidth(sliderWidth, sliderWidth);
        indicatorView.setSliderHeight(sliderHeight);
        indicatorView.setSliderGap(sliderGap);
        indicatorView.setSlideMode(3);
        indicatorView.setIndicatorStyle(4);
        ViewPager2 viewPager22 = ((PagerButtonBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).pager;
        h_2.e(viewPager22, "binding.viewPager");
        indicatorView.setupWithViewPager(viewPager22);
        // The next button's handler is set last, after the pager and indicator are fully
        // configured.
        pagerButtonBinding.button.setOnClickListener(new ClickAction(4, this));
    }
}
