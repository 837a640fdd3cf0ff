/*
 * Supplies the saved screen's two pages to a ViewPager2. getItemCount is fixed at 2, and
 * createFragment builds a new fragment for each requested position.
 */
package app.saved;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SavedTabsAdapter extends FragmentStateAdapter {
    public SavedTabsAdapter(Fragment fragment) {
        super(fragment);
        u7.h_2.f(fragment, "fragment");
    }

    // Position 0 shows saved points, every other position saved dishes.
    @Override
    public final Fragment createFragment(int i) {
        return i != 0 ? i != 1 ? new SavedDishesFragment() : new SavedDishesFragment() : new SavedPointsFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
