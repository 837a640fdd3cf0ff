/*
 * Maps the onboarding root view to a PagerButtonBinding that holds the next button, the page
 * indicator and the pager, and throws when any of them is missing from the layout.
 */
package me.calnezo.foodhub.ui.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerButtonBinding;

import com.zhpan.indicator.IndicatorView;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import function.l_2;

import u7.g_2;
import u7.h_2;

public final class OnboardingBindingFactory extends g_2 implements l_2 {
    public static final OnboardingBindingFactory INSTANCE = new OnboardingBindingFactory();
    public OnboardingBindingFactory() {
        super(1, PagerButtonBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentOnboardingBinding;");
    }

    @Override
    public final Object s(Object obj) {
        int i;
        String resourceName;
        View view = (View) obj;
        h_2.f(view, "p0");
        // i follows the id being looked up, so the exception names the first absent view, checked
        // in the order button, indicator, pager. If only the pager is missing, the message ends
        // with the resource name of view_pager.
        i = R.id.btn_next;
        Button b = (Button) ViewFinder.findViewById(view, R.id.btn_next);
        if (b != null) {
            i = R.id.indicator;
            IndicatorView indicatorView = (IndicatorView) ViewFinder.findViewById(view, R.id.indicator);
            if (indicatorView != null) {
                i = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewById(view, R.id.view_pager);
                if (viewPager2 != null) {
                    // The root is cast only after all three views are found, so a missing view is
                    // reported before a root of the wrong type could throw ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new PagerButtonBinding(b, indicatorView, viewPager2);
                }
            }
        }
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
