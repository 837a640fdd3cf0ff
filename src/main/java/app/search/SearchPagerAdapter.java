/*
 * Backs a two-page pager: position 0 builds a new SearchPointsFragment and every other position
 * builds a SearchResultsScreen. getItemCount fixes the count at 2, so only positions 0 and 1 are
 * requested.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SearchPagerAdapter extends FragmentStateAdapter {
   public SearchPagerAdapter(Fragment fragment) {
      super(fragment);
   }

   @Override
   public final Fragment createFragment(int position) {
      Fragment page;
      if (position == 0) {
         page = new SearchPointsFragment();
      } else {
         page = new SearchResultsScreen();
      }

      return page;
   }

   @Override
   public final int getItemCount() {
      return 2;
   }
}
