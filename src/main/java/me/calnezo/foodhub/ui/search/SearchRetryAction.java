/*
 * Retry callback that asks the search fragment's view model to load its data again, creating the
 * view model first if it has not been accessed yet.
 */
package me.calnezo.foodhub.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchRetryAction extends Lambda implements Function0 {
   public final SearchFragment fragment;

   @Override
   public final Object invoke() {
      this.fragment.getViewModel().loadData();
      return Unit.INSTANCE;
   }

   public SearchRetryAction(SearchFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
