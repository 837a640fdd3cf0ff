package forceupdate;

import android.view.View;

import androidx.navigation.NavController;

import app.navigation.NavigationHelper;
import app.ui.holders.JumboCardHolder;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.ui.home.HomeFragment;

/**
 * Click listener whose kind picks the action and the target's type: 1 is Home's search bar (opens
 * search results), 3 a jumbo card (reports its position). Kind 0 (ForceUpdateFragment) and kind 2
 * (SearchFragment's search bar) belong to those screens.
 */
public final class JumboCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public JumboCardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                NavController navController = NavigationHelper.findNavController(R.id.homeFragment, (HomeFragment) target);
                if (navController != null) {
                    navController.navigate(R.id.searchResultsFragment);
                }
                return;
            }
            case 3: {
                JumboCardHolder holder = (JumboCardHolder) target;
                JumboCardHolder.Listener listener = holder.listener;
                if (listener != null) {
                    listener.onItemClicked(holder.getBindingAdapterPosition());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + kind);
        }
    }
}
