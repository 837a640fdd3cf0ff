package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.calnezo.foodhub.ui.home.HomeFragment;

/**
 * Pull-to-refresh listener whose kind picks the screen; kind 8 is Home, whose view model loads the
 * dashboard again.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public HomeRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) target;
        homeFragment.getViewModel().refresh();
    }
}
