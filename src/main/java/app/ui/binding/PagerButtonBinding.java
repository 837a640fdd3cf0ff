/*
 * Holds a Button, an IndicatorView and a ViewPager2. Each argument has a distinct type, so a
 * misordered constructor call fails to compile.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import app.ui.base.Binding;

public final class PagerButtonBinding implements Binding {

    public final Button button;

    public final IndicatorView indicator;

    public final ViewPager2 pager;

    public PagerButtonBinding(Button button,
                                IndicatorView indicator,
                                ViewPager2 pager) {
        this.button = button;
        this.indicator = indicator;
        this.pager = pager;
    }

}
