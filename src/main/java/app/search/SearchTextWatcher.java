/*
 * Copies the search field's text into SearchResultsViewModel.queryState after every edit. The view
 * model is fetched from the fragment's viewModelDelegate on each call rather than kept here. A
 * null Editable is stored as an empty string, so the state always receives a String. The
 * before-change and on-change callbacks do nothing.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.p0_2;

import me.calnezo.foodhub.ui.search_results.SearchResultsFragment;
import me.calnezo.foodhub.ui.search_results.SearchResultsViewModel;

public final class SearchTextWatcher implements TextWatcher {
   public final SearchResultsFragment fragment;

   public SearchTextWatcher(SearchResultsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      p0_2 queryState = ((SearchResultsViewModel) this.fragment.viewModelDelegate.getValue()).queryState;
      String text;
      if (editable != null) {
         text = editable.toString();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      queryState.setValue(text);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
