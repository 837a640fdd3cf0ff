package app.search;

/**
 * Supplies this fragment's parent fragment as the view-model owner for the delegate chain.
 */
public final class HostFragmentProvider extends u7.i_2 implements t7.a_2 {
   public final SearchPointsFragment fragment;

   public HostFragmentProvider(SearchPointsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object e() {
      return this.fragment.requireParentFragment();
   }
}
