package forceupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.NavigationHelper;
import app.ui.holders.JumboCardHolder;

import me.calnezo.foodhub.R;

/**
 * One click listener for several views; kind picks the handler. Kind 0: the force-update screen's
 * "update" opens the app's page in the store. Kinds 1 and 2: Home's and Search's search bars open
 * search results. Kind 3: a jumbo card reports its position to its holder's listener.
 */
public final class JumboCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public JumboCardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                openStore(((Fragment) target).requireContext());
                return;
            case 1: {
                NavController navController = NavigationHelper.findNavController(R.id.homeFragment, (Fragment) target);
                if (navController != null) {
                    navController.navigate(R.id.searchResultsFragment);
                }
                return;
            }
            case 2: {
                // Search's search bar opens Search results.
                NavController navController = NavigationHelper.findNavController(R.id.searchFragment, (Fragment) target);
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
                return;
        }
    }

    /** The store app's page for this package, or the store's web page when no store app is there. */
    private static void openStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
