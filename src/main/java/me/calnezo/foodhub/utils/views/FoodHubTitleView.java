/*
 * Builds a vertical title block from two TextViews created in code: a 20sp title and a 14sp
 * subtitle. Their initial text comes from the styled attributes, and the setters update them
 * later.
 */
package me.calnezo.foodhub.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import me.calnezo.foodhub.R;

/**
 * A section title in the app's bold font with an optional subtitle below it (hidden while empty).
 * XML: app:fhTitle, app:fhSubtitle.
 */
public class FoodHubTitleView extends LinearLayout {
    public final TextView titleText;
    public final TextView subtitleText;

    public FoodHubTitleView(Context context) {
        this(context, null);
    }

    public FoodHubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleText.setTextColor(context.getColor(R.color.home_text));
        // The custom font is not loaded in the layout editor or in a restricted context, so the
        // title keeps the default typeface there.
        if (!isInEditMode() && !context.isRestricted()) {
            titleText.setTypeface(ResourcesCompat.getFont(context, R.font.inter_bold));
        }
        subtitleText = new TextView(context);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleText.setTextColor(context.getColor(R.color.home_text_secondary));
        addView(titleText);
        addView(subtitleText);
        // When the view is built in code, attrs is null, both getText calls return null, and the
        // subtitle starts hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoodHubTitleView);
        setTitle(a.getText(R.styleable.FoodHubTitleView_fhTitle));
        setSubtitle(a.getText(R.styleable.FoodHubTitleView_fhSubtitle));
        // The TypedArray has to be recycled after the last read.
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitle(int titleRes) {
        setTitle(getContext().getText(titleRes));
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleText.setText(subtitle);
        // A null or empty subtitle is GONE, so it leaves no blank line under the title.
        subtitleText.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * The resource overloads resolve the text through the context and then apply the same
     * visibility rule.
     */
    public void setSubtitle(int subtitleRes) {
        setSubtitle(getContext().getText(subtitleRes));
    }
}
