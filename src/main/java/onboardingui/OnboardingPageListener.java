/*
 * Sets the button label each time the pager settles on a page.
 */
package onboardingui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerButtonBinding;

import me.calnezo.foodhub.R;

/** Words the onboarding button for the page shown: "Skip" before the last page, then "Start". */
public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {
    private final PagerButtonBinding binding;

    public OnboardingPageListener(PagerButtonBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        RecyclerView.Adapter<?> adapter = binding.pager.getAdapter();
        // With three pages, position 2 is the last page; without an adapter, the label is always
        // Skip.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        binding.button.setText(last ? R.string.onboarding_start : R.string.onboarding_skip);
    }
}
