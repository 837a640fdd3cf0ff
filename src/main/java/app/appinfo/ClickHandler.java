package app.appinfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import utils.KeyboardUtils;

/**
 * One click listener that R8 merged for several views; kind picks the handler. Kind 1: the
 * maintenance screen's button leaves the screen (navigates up). Kind 2: the Search results back
 * button hides the keyboard and goes back.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 2:
                KeyboardUtils.hideKeyboard(v);
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            default:
                // Kinds 3 and 4 (gallery and small card taps) and 5 (point "see more") join when
                // their holders and the point screen are in the build.
                return;
        }
    }
}
