/*
 * Shows a list of points in a RecyclerView and navigates with a point's id when one is picked. Its
 * SearchResultsViewModel belongs to the parent fragment: HostFragmentProvider returns
 * requireParentFragment, ViewModelOwnerProvider wraps it into ownerLazy, and that one object feeds
 * the store, creation-extras and factory providers passed to w0_2.f. The view binding comes from
 * FragmentListBinding.bind through ViewBinder. onViewCreated wires up the adapter, spacing, bottom
 * insets and a coroutine built from SearchPointsViewCreated.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import decorations.SpacingItemDecoration;
import app.di.ActionGlobalToNorneVoFragment;
import app.navigation.NavigationHelper;
import app.saved.PointListAdapter;
import app.ui.binding.FragmentListBinding;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import dev.chrisbanes.insetter.InsetterDslKt;

import h7.c;

import kotlin.Unit;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.ui.search_results.SearchResultsViewModel;

import u7.s_2;

public final class SearchPointsFragment extends HiltInjectedFragment {

   /**
    * Index 0 is the binding property, which onViewCreated passes to binding$delegate.a.
    */
   public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;

   /**
    * PointSelectListener is an inner class, so the adapter keeps a reference back to this
    * fragment, which it uses to navigate.
    */
   public final PointListAdapter adapter = new PointListAdapter(new PointSelectListener());
   public final FragmentViewBindingDelegate binding$delegate;
   public final kotlin.Lazy viewModel$delegate;

   static {
      // The u7.m entry records the getBinding accessor's signature; it is the property object that
      // binding$delegate.getValue receives.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{new u7.m(SearchPointsFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentListBinding;")};
      $$delegatedProperties = properties;
   }

   public SearchPointsFragment() {
      this.binding$delegate = i3.a_2.R(this, ViewBinder.INSTANCE);
      HostFragmentProvider hostProvider = new HostFragmentProvider(this);
      c ownerLazy = f5.a_2.O(new ViewModelOwnerProvider(hostProvider));
      // Store, extras and factory all come through the same ownerLazy, so the view model is looked
      // up in the parent fragment's store with the parent's defaults.
      this.viewModel$delegate = w0_2.f(this, s_2.a(SearchResultsViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultCreationExtrasProvider(ownerLazy), new DefaultViewModelFactoryProvider(this, ownerLazy));
   }

   private final class PointSelectListener extends u7.i_2 implements t7.l_2 {
      PointSelectListener() {
         super(1);
      }

      @Override
      public final Object s(Object value) {
         Point point = (Point) value;
         // When no controller is found for R.id.searchResultsFragment, the selection is dropped
         // without effect; otherwise the point's id goes into ActionGlobalToNorneVoFragment.
         androidx.navigation.NavController navController = NavigationHelper.findNavController(R.id.searchResultsFragment, SearchPointsFragment.this);
         if (navController != null) {
            navController.navigate(new ActionGlobalToNorneVoFragment(point.getId()));
         }

         return Unit.INSTANCE;
      }
   }

   public final SearchResultsViewModel getViewModel() {
      return (SearchResultsViewModel) this.viewModel$delegate.getValue();
   }

   public final FragmentListBinding getBinding() {
      return (FragmentListBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Same lookup as getBinding, made inline.
      FragmentListBinding binding = (FragmentListBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
      binding.recycler.setAdapter(this.adapter);
      SpacingItemDecoration decoration = new SpacingItemDecoration(f5.a_2.h0(8));
      RecyclerView recycler = binding.recycler;
      recycler.addItemDecoration(decoration);
      // InsetsApplier hands TypeConfigurer to the insetter, which adds bottom padding to the
      // recycler.
      InsetterDslKt.applyInsetter(recycler, InsetsApplier.INSTANCE);
      // Swipe-to-refresh stays disabled for this list, so the pull gesture does nothing.
      binding.swipeRefresh.setEnabled(false);
      // SearchPointsViewCreated's block runs in the view lifecycle owner's scope, not in the fragment's
      // own scope.
      i3.a_2.A(i3.a_2.w(this.getViewLifecycleOwner()), null, 0, new SearchPointsViewCreated(this, null), 3);
   }
}
