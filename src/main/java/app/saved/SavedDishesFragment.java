/*
 * Shows saved dishes in a two-column staggered list and opens a dish dialog when one is tapped.
 * Its SavedViewModel is resolved lazily: StoreProducer, ExtrasProducer and FactoryProducer all
 * read one owner lazy built from ParentProducer, which returns requireParentFragment(). The view
 * binding comes from bindingDelegate through the single delegated property. onViewCreated wires
 * the adapter, spacing, refresh listener and a collector started from the view lifecycle.
 */
package app.saved;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.ui.saved.SavedViewModel;

import u7.s_2;

public final class SavedDishesFragment extends Hilt_SavedDishesFragment {
    /**
     * Holds one property, the getBinding property, used as the key when reading bindingDelegate.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingDelegate bindingDelegate = helpers.ViewFinder.viewBinding(this, SavedDishesFragment$BindFunction.INSTANCE);
    /**
     * Not resolved until getViewModel is first called, and the parent fragment must exist by then.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * Built once in the constructor and reattached to each new view's recycler.
     */
    public final app.nornevo.DishAdapter dishAdapter;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        u7.m bindingProperty = new u7.m(SavedDishesFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        s_2.a(SavedDishesFragment.class);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public SavedDishesFragment() {
        SavedDishesFragment$ParentProducer parentProducer = new SavedDishesFragment$ParentProducer(this);
        // One lazy owner is shared by the store, extras and factory producers, so all three see
        // the same parent.
        kotlin.Lazy owner = util.Helpers.lazy(new SavedDishesFragment$OwnerProducer(parentProducer));
        viewModelLazy = w0_2.f(this, s_2.a(SavedViewModel.class), new SavedDishesFragment$StoreProducer(owner), new SavedDishesFragment$ExtrasProducer(owner), new SavedDishesFragment$FactoryProducer(this, owner));
        // Each tap builds a new DishFragment with the dish under the "DISH" argument key. It is
        // shown on the parent fragment manager with the tag "dish".
        final class DishClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                Dish dish = (Dish) o;
                u7.h_2.f(dish, "it");
                app.ui.click.DishFragment dialog = new app.ui.click.DishFragment();
                dialog.setArguments(helpers.ViewFinder.bundleOf(new kotlin.Pair<>("DISH", dish)));
                dialog.show(SavedDishesFragment.this.getParentFragmentManager(), "dish");
                return kotlin.Unit.INSTANCE;
            }

            public DishClickListener() {
                super(1);
            }
        }
        dishAdapter = new app.nornevo.DishAdapter(new DishClickListener());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        u7.h_2.f(view, "view");
        app.ui.binding.FragmentListBinding binding = getBinding();
        // Two columns, staggered, as the point detail shows its dishes (DishAdapter shapes its cards so).
        binding.recycler.setLayoutManager(new androidx.recyclerview.widget.StaggeredGridLayoutManager(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(dishAdapter);
        // Spacing of 8 dp, converted to pixels for the decoration.
        decorations.SpacingItemDecoration spacing = new decorations.SpacingItemDecoration(util.Helpers.dpToPx(8));
        binding.recycler.addItemDecoration(spacing);
        int[] colors = {me.calnezo.foodhub.R.color.lava};
        SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
        // The refresh spinner uses the single lava colour.
        swipeRefresh.setColorSchemeResources(colors);
        swipeRefresh.setOnRefreshListener(new listeners.SavedDishesRefreshListener(5, this));
        // The collector is started from the view lifecycle owner, not the fragment, so each newly
        // created view gets its own collector.
        helpers.ViewFinder.launch(helpers.ViewFinder.getLifecycleScope(getViewLifecycleOwner()), null, 0, new DishesFlowCollector(this, null), 3);
    }

    public final app.ui.binding.FragmentListBinding getBinding() {
        // Index 0 is the only entry, filled by the static initializer.
        kotlin.reflect.KProperty<Object> property = delegatedProperties[0];
        return (app.ui.binding.FragmentListBinding) bindingDelegate.getValue(this, property);
    }

    public final SavedViewModel getViewModel() {
        return (SavedViewModel) viewModelLazy.getValue();
    }
}
