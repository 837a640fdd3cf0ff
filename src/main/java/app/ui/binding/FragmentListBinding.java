/*
 * bind finds a list screen's empty-state label, RecyclerView and SwipeRefreshLayout by ID and
 * wraps them in a binding. The root view must be a FrameLayout. If a view is not found, bind
 * throws and names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.Binding;
import helpers.ViewFinder;
import me.calnezo.foodhub.R;

public final class FragmentListBinding implements Binding {

    public final TextView noResultsLabel;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeRefresh;

    public FragmentListBinding(TextView noResultsLabel,
                                RecyclerView recycler,
                                SwipeRefreshLayout swipeRefresh) {
        this.noResultsLabel = noResultsLabel;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentListBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the ID that was
        // not found. That ID's resource name then forms the exception message.
        missingId: {
            id = R.id.no_results_label;
            TextView noResultsLabel = (TextView) ViewFinder.findView(rootView, id);
            if (noResultsLabel == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findView(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the cast fails otherwise.
            FrameLayout root = (FrameLayout) rootView;
            return new FragmentListBinding(noResultsLabel, recycler, swipeRefresh);
        }
        // Example: if the recycler is absent, lookups stop at R.id.recycler, swipe_refresh is
        // never searched, and the message ends with the recycler's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
