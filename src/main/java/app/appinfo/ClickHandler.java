package app.appinfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.holders.SmallCardHolder;

import utils.KeyboardUtils;

/**
 * One click listener that R8 merged for several views; kind picks the handler. Kind 1: the
 * maintenance screen's button leaves the screen (navigates up). Kind 2: the Search results back
 * button hides the keyboard and goes back. Kind 4: a small card was tapped; its holder's listener
 * gets the card's adapter position.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 2:
                KeyboardUtils.hideKeyboard(view);
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 4: {
                SmallCardHolder holder = (SmallCardHolder) target;
                holder.listener.invoke(holder.getBindingAdapterPosition());
                return;
            }
            default:
                // The other kinds (cards, point info) are handled where their views are.
                return;
        }
    }
}
