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
    public final void c(int page) {
        app.core.callbacks.KProperty<Object>[] properties = SavedFragment.delegatedProperties;
        // Writes the received page index into the shared view model's currentPage.
        fragment.getViewModel().currentPage.setValue(page);
    }
}
