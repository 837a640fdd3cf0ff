package app.appinfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import utils.KeyboardUtils;

/**
 * An R8-merged click listener whose kind picks the action. Kind 2: the Search results back button
 * hides the keyboard and goes back.
 */
public final class ClickHandler implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Fragment fragment = (Fragment) target;
                KeyboardUtils.hideKeyboard(view);
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            default:
                break;
        }
    }
}
