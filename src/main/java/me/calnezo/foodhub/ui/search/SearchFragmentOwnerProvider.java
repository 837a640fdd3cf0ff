/*
 * Returns the fragment it was built with; SearchFragment uses it as the ViewModelStoreOwner
 * source, so its view model is scoped to the fragment itself.
 */
package me.calnezo.foodhub.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFragmentOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public SearchFragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
