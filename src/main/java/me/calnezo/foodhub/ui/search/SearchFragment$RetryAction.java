package me.calnezo.foodhub.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Reloads the search data through the fragment's view model. It takes no arguments and returns
 * Unit.
 */
public final class SearchFragment$RetryAction extends Lambda implements Function0 {
   public final SearchFragment fragment;

   @Override
   public final Object invoke() {
      KProperty<Object>[] properties = SearchFragment.delegates;
      this.fragment.getViewModel().loadData();
      return Unit.INSTANCE;
   }

   public SearchFragment$RetryAction(SearchFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
