package app.appinfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.holders.SmallCardHolder;

/**
 * One click listener that R8 merged for several views; kind picks the handler. Kind 1: the
 * maintenance screen's button leaves the screen (navigates up). Kind 4: a small card was tapped;
 * its holder's listener gets the card's adapter position.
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
            case 4: {
                SmallCardHolder holder = (SmallCardHolder) target;
                holder.listener.invoke(holder.getBindingAdapterPosition());
                return;
            }
            default:
                // The other kinds (search results, cards, point info) are the search helper's.
                return;
        }
    }
}
