/*
 * Search screen that shows a dish list and a list of nearby points, and requests location
 * permission each time it starts. The constructor wires the view model through lazy providers,
 * builds both adapters, a single-fix location request and the permission launcher, which must be
 * registered before the fragment is created. onViewCreated creates the location clients, attaches
 * adapters and spacing, and starts a coroutine tied to the view lifecycle. The fragment also
 * serves as the PointListener of the nearby adapter: favorite toggles update the saved-point
 * repository and the view model's point list, and point clicks navigate by point id.
 */
package me.calnezo.foodhub.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.o_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.home.flows.DishListAdapter;

import forceupdate.JumboCardClickListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import kotlin.LazyKt;

import app.ui.binding.HeaderListBinding;

import decorations.EdgeSpacingItemDecoration;
import decorations.SpacingItemDecoration;

import app.di.ActionGlobalToNorneVoFragment;

import app.ui.click.DishFragment;

import app.search.HiltInjectedSearchFragment;
import app.search.coroutines.OnViewCreatedCoroutine;

import helpers.ViewFinder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.ui.home.PointsAdapter;

import app.navigation.NavigationHelper;

import permissions.LocationPermissionCallback;

public final class SearchFragment extends HiltInjectedSearchFragment implements PointsAdapter.PointListener {
   /**
    * Holds the property metadata used as the key when reading the binding from bindingDelegate.
    */
   public static final KProperty<Object>[] delegates;
   public SettingsClient activityHelper;
   public FusedLocationProviderClient locationProvider;
   /**
    * Built with SearchBindingFactory, so reading it throws if a required view is absent from the
    * layout.
    */
   public final FragmentViewBindingDelegate bindingDelegate = ViewFinder.viewBinding(this, SearchBindingFactory.INSTANCE);
   public final Lazy viewModelDelegate;
   public final PointsAdapter nearbyAdapter;
   public final DishListAdapter dishAdapter;
   public final LocationRequest locationRequest;
   public final String[] locationPermissions;
   /**
    * Launcher for the fine and coarse location request, used in onStart.
    */
   @SuppressLint("MissingPermission")
   public final o_2 permissionLauncher;

   static {
      KProperty[] properties = new KProperty[1];
      u7.m bindingProperty = new u7.m(SearchFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentSearchBinding;");
      properties[0] = bindingProperty;
      delegates = properties;
   }

   public SearchFragment() {
      super(R.layout.fragment_search);
      // The store, extras and factory providers all share the same lazy owner, so each resolves to
      // this fragment and the view model is scoped to it.
      SearchFragmentOwnerProvider ownerProvider = new SearchFragmentOwnerProvider(this);
      Lazy owner = LazyKt.lazy(new SearchViewModelStoreOwnerProvider(ownerProvider));
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchViewModelStoreProvider(owner), new SearchDefaultExtrasProvider(owner), new SearchViewModelFactoryProvider(this, owner));
      this.nearbyAdapter = new PointsAdapter(this);
      // Opens the details dialog of the clicked dish
      final class DishClickAction extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            Dish dish = (Dish) value;
            Intrinsics.checkNotNullParameter(dish, "it");
            DishFragment fragment = new DishFragment();
            fragment.setArguments(ViewFinder.bundleOf(new Pair<>("DISH", dish)));
            fragment.show(SearchFragment.this.getChildFragmentManager(), "dish");
            return Unit.INSTANCE;
         }

         public DishClickAction() {
            super(1);
         }
      }
      this.dishAdapter = new DishListAdapter(new DishClickAction());
      // Priority 100 is high accuracy with a 500 ms interval; setMaxUpdates(1) limits the request
      // to a single location fix.
      LocationRequest.Builder builder = new LocationRequest.Builder(100, 500L);
      builder.setMaxUpdates(1);
      this.locationRequest = builder.build();
      this.locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
      // Registers the permission request while the fragment is still being initialized
      ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
      LocationPermissionCallback callback = new LocationPermissionCallback(this);
      p_2 registryProvider = new p_2(this);
      if (r > 1) {
         throw new IllegalStateException("Fragment " + this
               + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
      }
      // The same reference is handed to the listener built next and to the launcher built at the
      // end of the constructor.
      AtomicReference reference = new AtomicReference<>();
      q_2 preAttachedListener = new q_2(this, registryProvider, reference, contract, callback);
      if (r >= 0) {
         preAttachedListener.a();
      } else {
         m0.add(preAttachedListener);
      }
      this.permissionLauncher = new o_2(reference);
   }

   public final HeaderListBinding getBinding() {
      return (HeaderListBinding) this.bindingDelegate.getValue(this, delegates[0]);
   }

   /**
    * The view model is created on the first call and reused afterwards.
    */
   public final SearchViewModel getViewModel() {
      return (SearchViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      // PERMISSION_DENIED is written as true on every save, whatever the outcome of the permission
      // request.
      bundle.putBoolean("PERMISSION_DENIED", true);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, so the permission request repeats each time the fragment returns to
      // the foreground.
      this.permissionLauncher.a(this.locationPermissions);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      FragmentActivity activity = requireActivity();
      // Both location clients are created anew each time the view is created.
      this.activityHelper = LocationServices.getSettingsClient(activity);
      Context context = requireContext();
      this.locationProvider = LocationServices.getFusedLocationProviderClient(context);
      HeaderListBinding binding = (HeaderListBinding) this.bindingDelegate.getValue(this, delegates[0]);
      binding.footer.text.setOnClickListener(new JumboCardClickListener(2, this));
      RecyclerView nearbyList = binding.secondaryList;
      nearbyList.setAdapter(this.nearbyAdapter);
      // Nearby items get 16 dp of spacing and dishes get 8 dp, converted to pixels by
      // f5.a_2.h0.
      nearbyList.addItemDecoration(new EdgeSpacingItemDecoration(f5.a_2.h0(16)));
      RecyclerView dishList = binding.primaryList;
      dishList.setAdapter(this.dishAdapter);
      dishList.addItemDecoration(new SpacingItemDecoration(f5.a_2.h0(8)));
      // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
      // destroyed.
      ViewFinder.launch(ViewFinder.getLifecycleScope(getViewLifecycleOwner()), null, 0, new OnViewCreatedCoroutine(this, null), 3);
   }

   @Override
   public final void onFavoriteChanged(Point point, boolean isFavorite) {
      Intrinsics.checkNotNullParameter(point, "point");
      // Stands in for the current list whenever the state flow holds null.
      EmptyList empty = EmptyList.INSTANCE;
      // The repository is updated first, then the matching entry in the shown list.
      if (isFavorite) {
         SearchViewModel model = this.getViewModel();
         model.getPointRepository().addSavedPoint(point);
         MutableStateFlow points;
         Object current;
         List updated;
         // Replaces the point in the shown list with its favorite copy
         do {
            points = model.getPoints();
            current = points.getValue();
            List currentList = (List) current;
            if (currentList == null) {
               currentList = empty;
            }
            updated = CollectionsKt.toMutableList((Collection) currentList);
            // indexOf depends on Point equality; with [A, B, C] and B favorited, index is 1, B is
            // removed and its saved copy inserted at 1, giving [A, B', C], while a point not in
            // the list leaves the copy unchanged.
            int index = updated.indexOf(point);
            if (index != -1) {
               updated.remove(index);
               updated.add(index, Point.withSaved(point, true));
            }
         } while (!points.compareAndSet(current, updated));
      } else {
         // Same read, copy and compareAndSet loop as above, retrying when another writer changed
         // the list between the read and the set.
         SearchViewModel model = this.getViewModel();
         model.getPointRepository().removeSavedPoint(point);
         MutableStateFlow points;
         Object current;
         List updated;
         // Replaces the point in the shown list with its non-favorite copy
         do {
            points = model.getPoints();
            current = points.getValue();
            List currentList = (List) current;
            if (currentList == null) {
               currentList = empty;
            }
            updated = CollectionsKt.toMutableList((Collection) currentList);
            int index = updated.indexOf(point);
            if (index != -1) {
               updated.remove(index);
               updated.add(index, Point.withSaved(point, false));
            }
         } while (!points.compareAndSet(current, updated));
      }
   }

   @Override
   public final void onPointClicked(Point point) {
      Intrinsics.checkNotNullParameter(point, "point");
      // Navigation happens only when a controller is found for the search destination; otherwise
      // the click is ignored.
      NavController navController = NavigationHelper.findNavController(R.id.searchFragment, this);
      if (navController != null) {
         navController.navigate(new ActionGlobalToNorneVoFragment(point.getId()));
      }
   }
}
