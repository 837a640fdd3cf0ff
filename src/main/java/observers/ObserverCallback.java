package observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import me.calnezo.foodhub.ui.saved.SavedFragment;

/**
 * Listens on the saved screen for the dish dialog's REQUEST_SAVE_STATE_CHANGED result (sent when a
 * dish was saved or unsaved) and loads the saved dishes again.
 */
public final class ObserverCallback implements FragmentResultListener {
    public final SavedFragment fragment;

    public ObserverCallback(SavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        fragment.getViewModel().loadDishes();
    }
}
