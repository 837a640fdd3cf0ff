package app.saved;

import androidx.viewpager2.widget.ViewPager2;

import me.calnezo.foodhub.ui.saved.SavedFragment;

/**
 * Keeps the view model in step with the pager.
 */
public final class SavedPageCallback extends ViewPager2.OnPageChangeCallback {
    public final SavedFragment fragment;

    public SavedPageCallback(SavedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int page) {
        kotlin.reflect.KProperty<Object>[] properties = SavedFragment.bindingProperties;
        // Writes the received page index into the shared view model's tab index.
        fragment.getViewModel().count.setValue(page);
    }
}
