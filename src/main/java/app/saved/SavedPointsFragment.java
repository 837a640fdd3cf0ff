/*
 * Shows saved points in a RecyclerView with item spacing and swipe-to-refresh, and navigates with
 * the point's id when the click handler receives a Point. The constructor sets up the
 * SavedViewModel delegate from three providers that all receive the same owner object. That owner
 * is built around a provider that returns the parent fragment, and the factory falls back to this
 * fragment's own factory. The adapter and click handler are created once per fragment instance.
 * onViewCreated attaches them to each new view and starts a job from the view lifecycle owner.
 */
package app.saved;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import decorations.SpacingItemDecoration;
import app.di.ActionGlobalToNorneVoFragment;
import app.navigation.NavigationHelper;
import app.ui.binding.FragmentListBinding;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import h7.c;

import listeners.SavedPointsRefreshListener;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.data.models.Point;
import me.calnezo.foodhub.ui.saved.SavedViewModel;

import function.a_2;
import function.l_2;

import u7.g_2;
import u7.h_2;
import u7.i_2;
import u7.m;
import u7.s_2;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Fragment listing the user's saved points.
 */
public final class SavedPointsFragment extends Hilt_SavedPointsFragment {

    /**
     * Holds the one property descriptor that getBinding passes to the binding delegate; the static
     * block fills slot 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * The delegate receives ViewBinder.BINDER, whose s method turns a View into
     * FragmentListBinding.bind(view).
     */
    public final FragmentViewBindingDelegate binding = i3.a_2.R(this, ViewBinder.BINDER);

    /**
     * Read only through getViewModel, and set in the constructor from the providers declared
     * below.
     */
    public final kotlin.Lazy viewModel$delegate;

    /**
     * Created once in the constructor, so the same adapter instance is set on the RecyclerView of
     * every view this fragment creates.
     */
    public final PointListAdapter adapter;

    static {
        m property = new m(SavedPointsFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        s_2.a(SavedPointsFragment.class);
        $$delegatedProperties = new KProperty[1];
        $$delegatedProperties[0] = property;
    }

    public SavedPointsFragment() {
        final a_2 factoryOwner = new ParentFragmentProvider(this);
        // owner wraps OwnerProvider, which forwards to ParentFragmentProvider; the store, extras
        // and factory providers each receive this same owner.
        final c owner = f5.a_2.O(new OwnerProvider(factoryOwner));
        a_2 factoryLambda = new FactoryProvider(this, owner);
        // Passes the SavedViewModel class with the store, extras and factory providers;
        // getViewModel later reads the result through getValue.
        viewModel$delegate = w0_2.f(this, s_2.a(SavedViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryLambda);

        // Handed to the adapter; s takes its argument as a Point and always returns Unit.INSTANCE,
        // whether or not navigation happened.
        final class PointClickHandler extends i_2 implements l_2 {
            @Override
            public final Object s(Object value) {
                Point point = (Point) value;
                h_2.f(point, "it");
                androidx.navigation.NavController controller = NavigationHelper.findNavController(R.id.savedFragment,SavedPointsFragment.this);
                // A null controller means the call is ignored rather than navigated.
                if(controller!=null){
                    // The point's id travels as the argument of the navigation action.
                    controller.navigate(new ActionGlobalToNorneVoFragment(point.getId()));
                }
                return Unit.INSTANCE;
            }

            public PointClickHandler() {
                super(1);
            }
        }
        adapter = new PointListAdapter(new PointClickHandler());
    }


    /** Returns the view binding of the list layout. */
    public final FragmentListBinding getBinding() {
        // Slot 0 is the only entry and matches the getBinding property registered in the static
        // block.
        KProperty<Object> property = $$delegatedProperties[0];
        return (FragmentListBinding) binding.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        FragmentListBinding binding = getBinding();
        // Reattaches the adapter built in the constructor to the new RecyclerView on every view
        // creation.
        binding.recycler.setAdapter(adapter);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(f5.a_2.h0(8));
        binding.recycler.addItemDecoration(spacingItemDecoration);
        int[] resources = new int[]{R.color.lava};
        // The refresh spinner uses the single lava colour.
        binding.swipeRefresh.setColorSchemeResources(resources);
        binding.swipeRefresh.setOnRefreshListener(new SavedPointsRefreshListener(4, this));
        // SavedPointsViewCreatedJob receives this fragment and is launched from a scope obtained
        // through i3.a_2.w from getViewLifecycleOwner, not from the fragment itself.
        i3.a_2.A(i3.a_2.w(getViewLifecycleOwner()), null, 0, new SavedPointsViewCreatedJob(this, null), 3);
    }

    /**
     * Reads the delegate built in the constructor; the cast expects it to yield a SavedViewModel.
     */
    public final SavedViewModel getViewModel() {
        return (SavedViewModel) viewModel$delegate.getValue();
    }

    /** Supplies the owner of the view model. */
    public static final class ParentFragmentProvider extends i_2 implements a_2 {

        /**
         * Fragment whose parent this provider returns.
         */
        public final SavedPointsFragment fragment;

        @Override
        public final Object e() {
            // requireParentFragment throws IllegalStateException when this fragment has no parent
            // fragment.
            return fragment.requireParentFragment();
        }

        public ParentFragmentProvider( SavedPointsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Forwards e to the wrapped provider, which in the constructor is ParentFragmentProvider, so
     * its result is the parent fragment.
     */
    public static final class OwnerProvider extends i_2 implements a_2 {

        public final a_2 provider;

        @Override
        public final Object e() {
            return provider.e();
        }

        public OwnerProvider( a_2 provider) {
            super(0);
            this.provider = provider;
        }
    }

    public static final class ViewModelStoreProvider extends i_2 implements a_2 {

        public final c lazyOwner;

        @Override
        public final Object e() {
            // The store is taken from the owner that w0_2.c resolves from lazyOwner.
            ViewModelStore store = w0_2.c(lazyOwner).getViewModelStore();
            h_2.e(store, "owner.viewModelStore");
            return store;
        }

        public ViewModelStoreProvider(c lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }
    }

    public static final class CreationExtrasProvider extends i_2 implements a_2 {

        public final c lazyOwner;

        @Override
        public final Object e() {
            ViewModelStoreOwner owner = w0_2.c(lazyOwner);
            // An owner without defaults, or one that returns null extras, falls back to
            // CreationExtras.Empty, so e never returns null.
            HasDefaultViewModelProviderFactory defaultsOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
            if (extras == null) {
                extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }

        public CreationExtrasProvider(c lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }
    }

    public static final class FactoryProvider extends i_2 implements a_2 {

        public final Fragment fragment;
        public final c lazyOwner;

        @Override
        public final Object e() {
            ViewModelProvider.Factory factoryPromise;
            ViewModelStoreOwner owner = w0_2.c(lazyOwner);
            HasDefaultViewModelProviderFactory defaultsOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;

            // Uses the owner's default factory when the owner provides one and it is non-null;
            // otherwise the factory of the fragment passed in, which is SavedPointsFragment
            // itself.
            if (defaultsOwner == null || (factoryPromise = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                factoryPromise = fragment.getDefaultViewModelProviderFactory();
            }

            h_2.e(factoryPromise, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factoryPromise;
        }

        public FactoryProvider( Fragment fragment, c lazyOwner) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyOwner;
        }
    }

    public static final class ViewBinder extends g_2 implements l_2 {

        /**
         * Single shared instance handed to the binding delegate in the field initializer.
         */
        public static final ViewBinder BINDER = new ViewBinder();

        @Override
        public final Object s(Object value) {
            android.view.View view = (android.view.View) value;
            h_2.f(view, "p0");
            return FragmentListBinding.bind(view);
        }

        public ViewBinder() {
            // Passes the owning class, the method name and the JVM signature of
            // FragmentListBinding.bind to the g_2 base.
            super(1, FragmentListBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        }
    }
}
