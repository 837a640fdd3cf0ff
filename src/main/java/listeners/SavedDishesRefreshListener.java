package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.saved.SavedDishesFragment;

/**
 * Pull-to-refresh listener whose kind picks the screen. Kind 5: the saved dishes page loads the
 * saved dishes again.
 */
public final class SavedDishesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public SavedDishesRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 5:
                ((SavedDishesFragment) target).getViewModel().loadDishes();
                return;
        }
    }
}
