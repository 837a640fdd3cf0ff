package me.calnezo.foodhub.ui.onboarding;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerButtonBinding;

import app.ui.click.ClickAction;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import extensions.Extensions;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import onboardingui.BaseFragment;
import onboardingui.OnboardingPageListener;
import onboardingui.OnboardingPagerAdapter;

import preferences.AppPreferences;

import u7.h_2;
import u7.m;
import u7.s_2;

import app.core.callbacks.e_2;

/**
 * Sets up the onboarding pager, its page indicator and the next button once the view exists.
 */
public final class OnboardingFragment extends BaseFragment {
    public AppPreferences adapter;
    public final FragmentViewBindingDelegate binding$delegate = ViewFinder.viewBinding(this, me.calnezo.foodhub.ui.onboarding.OnboardingBindingFactory.INSTANCE);
    public static final e_2<Object>[] bindingProperties;

    static {
        e_2[] kPropertyArr = new e_2[1];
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
    public final void a0(View view) {
        h_2.f(view, "view");
        FragmentViewBindingDelegate fragmentViewBindingDelegate = this.binding$delegate;
        e_2<Object>[] bindingProperties = OnboardingFragment.bindingProperties;
        PagerButtonBinding pagerButtonBinding = (PagerButtonBinding) fragmentViewBindingDelegate.getValue(this, bindingProperties[0]);
        ViewPager2 viewPager2 = pagerButtonBinding.pager;
        // The pager adapter is created with this fragment as its host.
        viewPager2.setAdapter(new OnboardingPagerAdapter(this));
        OnboardingPageListener onboardingPageListener = new OnboardingPageListener(pagerButtonBinding);
        viewPager2.t.a.add(onboardingPageListener);
        Context context = e0();
        Object lock = z.a_2.a;
        // Both colours are resolved from the fragment's context: white and white24.
        int color = z.a_2.c.a(context, R.color.white);
        int color2 = z.a_2.c.a(e0(), R.color.white24);
        // Dimensions are converted from dp to pixels. The 40 dp value is used for two indicator
        // settings, and 4 dp and 16 dp for one each.
        float dpToPx = Extensions.dpToPx(40);
        float dpToPx2 = Extensions.dpToPx(4);
        float dpToPx3 = Extensions.dpToPx(16);
        t6.a_2 indicatorView = pagerButtonBinding.indicator;
        v6.a_2 indicatorOptions = indicatorView.r;
        indicatorOptions.e = color2;
        indicatorOptions.f = color;
        indicatorOptions.i = dpToPx;
        indicatorOptions.j = dpToPx;
        indicatorOptions.h = dpToPx2;
        indicatorOptions.g = dpToPx3;
        indicatorOptions.c = 3;
        indicatorOptions.b = 4;
        // All indicator options are assigned before the indicator is attached to the pager. Keep
        // new settings above this point.
        ViewPager2 viewPager22 = ((PagerButtonBinding) this.binding$delegate.getValue(this, bindingProperties[0])).pager;
        h_2.e(viewPager22, "binding.viewPager");
        indicatorView.setupWithViewPager(viewPager22);
        pagerButtonBinding.button.setOnClickListener(new ClickAction(4, this));
    }
}
