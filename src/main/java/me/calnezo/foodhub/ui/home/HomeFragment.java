/*
 * Home screen fragment showing categories, points and dishes in three RecyclerViews inside a
 * swipe-to-refresh root. Its view model is created lazily through four Home provider lambdas. The
 * store, extras and factory providers share one owner lazy, which is derived from this fragment.
 * onViewCreated attaches the adapters, spacing, refresh listener, language button and click
 * handlers, then launches OnViewCreatedCollector. Callbacks from PointsAdapter and
 * RecommendedPointView open the image gallery, a map or the point destination. Favourite toggles
 * change both the saved-points repository and the view model's points flow.
 */
package me.calnezo.foodhub.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.navigation.NavController;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import databinding.FragmentHomeBinding;

import decorations.EdgeSpacingItemDecoration;
import decorations.SpacingItemDecoration;

import app.di.ActionGlobalToNorneVoFragment;

import app.ui.click.ClickAction;
import app.ui.click.DishFragment;

import forceupdate.JumboCardClickListener;

import app.gallery.ClickListener;
import app.gallery.ImageGalleryDialog;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import helpers.MapHelper;
import helpers.ViewFinder;
import app.navigation.NavigationHelper;

import homescreen.BaseFragment;
import homescreen.CategoryAdapter;
import app.home.flows.DishListAdapter;
import app.home.flows.OnViewCreatedCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import listeners.HomeRefreshListener;

import loaders.DataLoader;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Category;
import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

import app.preferences.AppPreferences;

import settings.AppSettings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import u7.m;

import kotlin.reflect.KProperty;

public final class HomeFragment extends BaseFragment implements PointsAdapter.PointListener, RecommendedPointView.PointClickListener {
    /**
     * Must be assigned before the view is set up, or onViewCreated throws.
     */
    public AppPreferences prefs;
    /** Applies the language the language button switches to; injected like prefs. */
    public AppSettings settingsManager;
    /**
     * Built from the current view by HomeViewBinder on first access. getBinding reads it through
     * the property reference in $$delegatedProperties.
     */
    public final FragmentViewBindingDelegate binding = ViewFinder.viewBinding(this, HomeViewBinder.INSTANCE);

    /**
     * Resolved on the first getViewModel call from the store, extras and factory providers set up
     * in the constructor.
     */
    public final Lazy viewModel;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new m(HomeFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentHomeBinding;")};
    /**
     * The adapters live as long as the fragment, not its view, and are set on the new
     * RecyclerViews each time onViewCreated runs.
     */
    public final CategoryAdapter categoryAdapter = new CategoryAdapter(new CategoryClickListener());
    public final PointsAdapter pointAdapter = new PointsAdapter(this);
    public final DishListAdapter dishAdapter = new DishListAdapter(new DishClickListener());
    public DataLoader dataLoader;

    public HomeFragment() {
        super(R.layout.fragment_home);
        // All three view model providers share ownerLazy, so the store, the extras and the factory
        // come from one owner. That owner is produced by HomeOwnerStoreProvider, which returns
        // this fragment through fragmentProvider.
        HomeFragmentProvider fragmentProvider = new HomeFragmentProvider(this);
        Lazy ownerLazy = f5.a_2.lazy(new HomeOwnerStoreProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreProvider(ownerLazy), new HomeCreationExtrasProvider(ownerLazy), new HomeViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public void onAdditionalImagesClick(List<String> images) {
        ImageGalleryDialog imageGalleryDialog = new ImageGalleryDialog();
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("IMAGES", images);
        // Additional images open the gallery at index 1, the first after the large image.
        pairArr[1] = new Pair<>("POSITION", 1);
        imageGalleryDialog.setArguments(i3.a_2.bundleOf(pairArr));
        // The dialog is shown on the child fragment manager with the tag gallery.
        // onLargeImageClick differs only in POSITION.
        imageGalleryDialog.show(getChildFragmentManager(), "gallery");
    }

    @Override
    public void onLargeImageClick(List<String> images) {
        ImageGalleryDialog imageGalleryDialog = new ImageGalleryDialog();
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("IMAGES", images);
        // The large image opens the gallery at index 0, where the images begin.
        pairArr[1] = new Pair<>("POSITION", 0);
        imageGalleryDialog.setArguments(i3.a_2.bundleOf(pairArr));
        imageGalleryDialog.show(getChildFragmentManager(), "gallery");
    }

    @Override
    public void onLocationClick(double latitude, double longitude) {
        // requireContext throws IllegalStateException if the fragment is not attached when a
        // location is clicked.
        MapHelper.openMap(requireContext(), latitude, longitude);
    }

    @Override
    public void onFavoriteChanged(Point point, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(point, "point");
        // The saved-points repository is changed before the points flow is rewritten.
        if (isFavorite) {
            HomeViewModel model = getViewModel();
            model.pointRepository.addSavedPoint(point);
            // Swap the point in the list for a copy with the new favourite state
            MutableStateFlow points;
            Object expected;
            ArrayList list;
            // Optimistic update: copy the current list, replace the point, and retry whenever
            // compareAndSet finds that the flow's value no longer equals the value read, for
            // example because another writer changed it in between.
            do {
                points = model.points;
                Object value;
                expected = value = points.getValue();
                list = new ArrayList<>((Collection) value);
                // indexOf matches by equals and takes the first equal point. With list [A, B, C]
                // and point B, the result is [A, copy of B marked saved, C]. The copy is made from
                // the passed point, not from the list element. When nothing matches, the unchanged
                // copy is still written.
                int index = list.indexOf(point);
                if (index != -1) {
                    list.remove(index);
                    list.add(index, Point.withSaved(point, true));
                }
            } while (!points.compareAndSet(expected, list));
        } else {
            // Same retry loop as the branch above, but the point is removed from the repository
            // and its list copy is marked unsaved.
            HomeViewModel model = getViewModel();
            model.pointRepository.removeSavedPoint(point);
            MutableStateFlow points;
            Object expected;
            ArrayList list;
            do {
                points = model.points;
                Object value;
                expected = value = points.getValue();
                list = new ArrayList<>((Collection) value);
                int index = list.indexOf(point);
                if (index != -1) {
                    list.remove(index);
                    list.add(index, Point.withSaved(point, false));
                }
            } while (!points.compareAndSet(expected, list));
        }
    }

    @Override
    public void onPointClicked(Point point) {
        // When no NavController is found, the click is ignored. Otherwise the point's id travels
        // under the key pointId.
        NavController navController = NavigationHelper.findNavController(R.id.homeFragment, this);
        if (navController != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("pointId", point.getId());
            navController.navigate(R.id.action_global_to_norneVoFragment, bundle, null);
        }
    }

    @Override
    public void onShowPoint(Point point) {
        Intrinsics.checkNotNullParameter(point, "point");
        NavController navController = NavigationHelper.findNavController(R.id.homeFragment, this);
        if (navController != null) {
            // Same destination as onPointClicked, reached through the generated action instead of a
            // raw bundle.
            navController.navigate(new ActionGlobalToNorneVoFragment(point.getId()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view exists at this point, so the binding can be read, and everything below attaches
        // to this view's widgets.
        final FragmentHomeBinding binding2 = getBinding();
        binding2.recyclerCategories.setAdapter(this.categoryAdapter);
        EdgeSpacingItemDecoration edgeSpacingItemDecoration = new EdgeSpacingItemDecoration(f5.a_2.h0(8));
        binding2.recyclerCategories.addItemDecoration(edgeSpacingItemDecoration);
        RecyclerView recyclerView2 = binding2.recyclerPoints;
        recyclerView2.setAdapter(this.pointAdapter);
        recyclerView2.addItemDecoration(new EdgeSpacingItemDecoration(f5.a_2.h0(16)));
        RecyclerView recyclerView3 = binding2.recyclerDishes;
        recyclerView3.setAdapter(this.dishAdapter);
        recyclerView3.addItemDecoration(new SpacingItemDecoration(f5.a_2.h0(8)));
        // The binding's root is the SwipeRefreshLayout, so the refresh gesture wraps the whole
        // layout.
        SwipeRefreshLayout swipeRefreshLayout = binding2.root;
        swipeRefreshLayout.setColorSchemeResources(R.color.lava);
        swipeRefreshLayout.setProgressViewEndTarget(true, f5.a_2.h0(100));
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(8, this));
        // The recommended point view reports its clicks back to this fragment through
        // RecommendedPointView.PointClickListener.
        binding2.recommendedPoint.setClickListener(this);
        AppPreferences appPreferences = this.prefs;
        // prefs must be injected by now. If it is null, control reaches the uninitialized-property
        // exception below, after the adapters and the refresh listener are already attached.
        if (appPreferences != null) {
            // The button shows the other language: a locale language of en shows me_display_tag,
            // and any other language shows eng_display_tag.
            boolean areEqual = Intrinsics.areEqual(appPreferences.getLocale().getLanguage(), "en");
            int i = R.string.eng_display_tag;
            if (areEqual) {
                i = R.string.me_display_tag;
            }
            binding2.btnLanguage.setText(i);
            binding2.btnLanguage.setOnClickListener(new ClickAction(2, this));
            binding2.searchBar.text.setOnClickListener(new JumboCardClickListener(1, this));
            binding2.verifiedSection.rootView.setOnClickListener(new ClickListener(1, this));
            // The collector is launched in the scope obtained from the view lifecycle owner, once
            // per onViewCreated call.
            ViewFinder.launch(ViewFinder.getLifecycleScope(getViewLifecycleOwner()), null, 0, new OnViewCreatedCollector(this, null), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    /**
     * Reads the binding delegate with the stored property reference; the binding is built by
     * HomeViewBinder on first access.
     */
    public final FragmentHomeBinding getBinding() {
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (FragmentHomeBinding) this.binding.getValue(this, kProperty);
    }

    /**
     * Kotlin Lazy: the first call resolves the view model through the constructor's providers, and
     * later calls return the same instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final class CategoryClickListener extends Lambda<Unit> implements Function1<Category, Unit> {
        public CategoryClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(Category category) {
            invoke2(category);
            return Unit.INSTANCE;
        }

        public final void invoke2(Category category) {
            Intrinsics.checkNotNullParameter(category, "it");
            // Selecting a category only writes it into the view model's defaultCategory.
            HomeFragment.this.getViewModel().defaultCategory.setValue(category);
        }
    }

    public final class DishClickListener extends Lambda<Unit> implements Function1<Dish, Unit> {
        public DishClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(Dish dish) {
            invoke2(dish);
            return Unit.INSTANCE;
        }

        public final void invoke2(Dish it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Each dish click opens a new DishFragment dialog on the child fragment manager, with
            // the dish under the key DISH and the tag dish.
            DishFragment dishFragment = new DishFragment();
            dishFragment.setArguments(i3.a_2.bundleOf(new Pair<>("DISH", it)));
            dishFragment.show(HomeFragment.this.getChildFragmentManager(), "dish");
        }
    }
}
