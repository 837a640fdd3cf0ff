/*
 * Shows search results as a list of dishes inside a parent fragment, using the list layout of
 * HiltInjectedListFragment. Its view model is scoped to the parent: FragmentResolver returns
 * requireParentFragment, OwnerProvider casts that to a ViewModelStoreOwner, and the store, extras
 * and factory providers all read that owner when the lazy viewModel is first resolved. The binding
 * comes from a delegate keyed by delegatedProperties[0]. onViewCreated connects the adapter and
 * list styling, and a dish click opens a DishFragment through the parent's fragment manager.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import dev.chrisbanes.insetter.InsetterDslKt;

import app.home.flows.DishListAdapter;
import app.ui.binding.FragmentListBinding;
import app.ui.click.DishFragment;
import decorations.SpacingItemDecoration;
import me.calnezo.foodhub.data.models.Dish;
import kotlin.Unit;
import me.calnezo.foodhub.ui.search_results.SearchResultsViewModel;
import u7.g_2;
import u7.i_2;
import u7.m;
import u7.s_2;

public final class SearchResultsScreen extends HiltInjectedListFragment {
    /**
     * The delegate creates the binding through BindingFactory; onViewCreated reads it through
     * delegatedProperties[0].
     */
    public final FragmentViewBindingDelegate binding =
            i3.a_2.R(this, SearchResultsScreen.BindingFactory.INSTANCE);
    /**
     * Resolved on first getValue; its store, extras and factory are all taken from the parent
     * fragment, so it outlives this fragment's own view.
     */
    public final kotlin.Lazy viewModel;
    public final DishListAdapter adapter;
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;

    static {
        // One delegated property, the binding, at index 0; onViewCreated depends on that index.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        m bindingProperty =
                new m(SearchResultsScreen.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        s_2.class.getClass();
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public SearchResultsScreen() {
        // The owner is the parent fragment; resolving the view model before this fragment has a
        // parent throws IllegalStateException from requireParentFragment.
        SearchResultsScreen.FragmentResolver resolver = new SearchResultsScreen.FragmentResolver(this);
        // The same ownerLazy is handed to the store, extras and factory providers, so all three
        // come from the one parent the resolver returns.
        h7.c ownerLazy = f5.a_2.O(new SearchResultsScreen.OwnerProvider(resolver));
        // Keyed by the SearchResultsViewModel class, so other fragments using the same parent
        // store and class get the same instance.
        viewModel = w0_2.f(
                this,
                s_2.a(SearchResultsViewModel.class),
                new SearchResultsScreen.ViewModelStoreProvider(ownerLazy),
                new SearchResultsScreen.CreationExtrasProvider(ownerLazy),
                new SearchResultsScreen.ViewModelFactoryProvider(this, ownerLazy)
        );
        // Created once with the fragment and reattached to each new view in onViewCreated.
        adapter =
                new DishListAdapter(
                        new DishClickHandler());
    }

    public final SearchResultsViewModel getViewModel() {
        // The first call creates or fetches the view model, so this fragment must already be
        // attached under a parent.
        return (SearchResultsViewModel) this.viewModel.getValue();
    }

    public final FragmentListBinding getBinding() {
        // Reads the binding through the delegate, using the one property key from
        // delegatedProperties.
        return (FragmentListBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        u7.h_2.f(view, "view");
        FragmentListBinding binding =
                (FragmentListBinding) this.binding.getValue(this, delegatedProperties[0]);
        binding.recycler.setAdapter(adapter);
        RecyclerView recycler = binding.recycler;
        // Each view recreation gives a new RecyclerView, so the decoration is added once per list
        // and does not pile up.
        recycler.addItemDecoration(new SpacingItemDecoration(f5.a_2.h0(8)));
        // Padding of the list follows the inset types chosen in ApplyInsetsLambda and
        // EmptyInsetsLambda.
        InsetterDslKt.applyInsetter(recycler, ApplyInsetsLambda.instance);
        // The layout's swipe-refresh view is disabled, so a swipe starts no refresh on this
        // screen.
        binding.swipeRefresh.setEnabled(false);
        // SearchDishesViewCreated gets this fragment, and the call uses the view lifecycle owner,
        // not the fragment's own lifecycle.
        i3.a_2.A(i3.a_2.w(getViewLifecycleOwner()), null, 0, new SearchDishesViewCreated(this, null), 3);
    }

    /**
     * Maps a root view to FragmentListBinding.bind(view); the super call records the name and JVM
     * signature of bind.
     */
    public static final class BindingFactory extends g_2 implements t7.l_2 {

        public static final BindingFactory INSTANCE = new BindingFactory();

        @Override
        public final Object s(Object o) {
            View view = (View) o;
            u7.h_2.f(view, "p0");
            return FragmentListBinding.bind(view);
        }

        public BindingFactory() {
            super(1, FragmentListBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        }
    }
    public static final class OwnerProvider extends i_2 implements t7.a_2 {
        public final t7.a_2 resolver;

        @Override
        public final Object e() {
            // The parent returned by the resolver is a Fragment, which implements
            // ViewModelStoreOwner, so this cast succeeds.
            return (ViewModelStoreOwner)this.resolver.e();
        }

        public OwnerProvider(SearchResultsScreen.FragmentResolver resolver) {
            super(0);
            this.resolver = resolver;
        }
    }

    public static final class ViewModelStoreProvider extends i_2 implements t7.a_2 {
        public final h7.c ownerLazy;

        @Override
        public final Object e() {
            // The store is the parent's, so the view model is kept until the parent's store is
            // cleared, not this fragment's.
            ViewModelStore store = w0_2.c(this.ownerLazy).getViewModelStore();
            u7.h_2.e(store, "owner.viewModelStore");
            return store;
        }

        public ViewModelStoreProvider(h7.c ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    public static final class CreationExtrasProvider extends i_2 implements t7.a_2 {
        public final h7.c ownerLazy;

        @Override
        public final Object e() {
            // A parent Fragment implements HasDefaultViewModelProviderFactory, so its default
            // extras are normally used.
            ViewModelStoreOwner owner = w0_2.c(this.ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner =
                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            // With no extras from the owner, the CreationExtras.Empty.INSTANCE default is used instead.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }

        public CreationExtrasProvider(h7.c ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    public static final class ViewModelFactoryProvider extends i_2 implements t7.a_2 {
        public final Fragment fragment;
        public final h7.c ownerLazy;

        @Override
        public final Object e() {
            // The parent's default factory is preferred, so view models share the factory of the
            // fragment that owns the store.
            ViewModelStoreOwner owner = w0_2.c(this.ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner =
                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            // When the owner supplies no factory, this fragment's factory is used, which
            // HiltInjectedListFragment.i wraps through DefaultViewModelFactories.
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            u7.h_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
        }

        public ViewModelFactoryProvider(Fragment fragment, h7.c ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }
    }

    /**
     * Supplies the fragment that owns the view model.
     */
    public static final class FragmentResolver extends i_2 implements t7.a_2 {
        public final SearchResultsScreen screen;

        @Override
        public final Object e() {
            // Throws IllegalStateException when this fragment is not nested inside a parent
            // fragment.
            return this.screen.requireParentFragment();
        }

        public FragmentResolver(SearchResultsScreen screen) {
            super(0);
            this.screen = screen;
        }
    }

  /**
   * Click callback given to DishListAdapter; each click opens a new DishFragment for the clicked
   * dish.
   */
  private final class DishClickHandler extends i_2 implements t7.l_2 {

      DishClickHandler() {
          super(1);
      }

    @Override
    public final Object s(Object o) {
        Dish dish = (Dish)o;
          u7.h_2.f(dish, "it");
          DishFragment dish_fragment = new DishFragment();
          // The clicked dish is placed in the arguments under the key DISH.
          dish_fragment.setArguments(i3.a_2.e(new kotlin.Pair<>("DISH", dish)));
          // Shown through the parent's fragment manager with the tag dish, so each click shows a
          // new instance.
          dish_fragment.show(SearchResultsScreen.this.getParentFragmentManager(), "dish");
          return Unit.INSTANCE;
    }
  }
}
