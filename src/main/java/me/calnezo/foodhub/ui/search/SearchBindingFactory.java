/*
 * Turns the inflated root of the search layout into a HeaderListBinding by looking up its required
 * children in a fixed order: featured title, dish list, nearby list, search bar, then nearby
 * title. The single INSTANCE is passed as a Function1 to the fragment's view-binding delegate. At
 * the first absent child, the lookup stops and throws a NullPointerException naming that child's
 * resource.
 */
package me.calnezo.foodhub.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderListBinding;
import app.ui.binding.TextBinding;

import helpers.ViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.FoodHubTitleView;

import u7.g_2;

public final class SearchBindingFactory extends g_2 implements Function1 {
   public static final SearchBindingFactory INSTANCE = new SearchBindingFactory();

   // Binds the views of fragment_search, failing on the first missing one
   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id always holds the view being searched for, so the message below names the first one that
      // is absent; with the dish list missing, the chain exits at the second check with id set to
      // R.id.recycler_dishes.
      int id = R.id.featured_list_1_title;
      FoodHubTitleView title = (FoodHubTitleView) ViewFinder.findChildViewById(view, R.id.featured_list_1_title);
      if (title != null) {
         id = R.id.recycler_dishes;
         RecyclerView dishList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_dishes);
         if (dishList != null) {
            id = R.id.recycler_nearby;
            RecyclerView nearbyList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_nearby);
            if (nearbyList != null) {
               id = R.id.search_bar;
               View searchBarView = ViewFinder.findChildViewById(view, R.id.search_bar);
               if (searchBarView != null) {
                  TextView searchBarText = (TextView) searchBarView;
                  TextBinding searchBar = new TextBinding(searchBarText);
                  // The nearby title must exist but is not kept in the binding; when it is absent,
                  // id is set to R.id.title_nearby before falling through to the throw.
                  if ((FoodHubTitleView) ViewFinder.findChildViewById(view, R.id.title_nearby) != null) {
                     NestedScrollView root = (NestedScrollView) view;
                     return new HeaderListBinding(title, dishList, nearbyList, searchBar);
                  }
                  id = R.id.title_nearby;
               }
            }
         }
      }
      // getResourceName turns the numeric id into its full resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public SearchBindingFactory() {
      // Arity 1, plus the binding class, method name and JVM signature of the bind function this
      // object stands for.
      super(1, HeaderListBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentSearchBinding;");
   }
}
