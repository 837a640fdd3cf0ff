package app.saved;

import android.view.View;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.ui.saved.SavedViewModel;

import runtime.Reflection;

/**
 * Saved dishes tab. Its view model is scoped to the owner supplied by
 * SavedDishesFragment$ParentProducer.
 */
public final class SavedDishesFragment extends Hilt_SavedDishesFragment {
    public static final app.core.callbacks.KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingDelegate bindingDelegate = ext.Extensions.viewBinding(this, SavedDishesFragment$BindFunction.INSTANCE);
    public final ViewModelLazy viewModelLazy;
    public final dishlist.DishAdapter dishAdapter;

    static {
        app.core.callbacks.KProperty[] properties = new app.core.callbacks.KProperty[1];
        // The signature must match getBinding, which reads this property as index 0.
        runtime.PropertyReference1 bindingProperty = new runtime.PropertyReference1(SavedDishesFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentListBinding;");
        Reflection.factory.getClass();
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public SavedDishesFragment() {
        SavedDishesFragment$ParentProducer parentProducer = new SavedDishesFragment$ParentProducer(this);
        // The owner is resolved lazily, so it is looked up only when the view model is first
        // requested.
        core.Lazy owner = util.Helpers.lazy(new SavedDishesFragment$OwnerProducer(parentProducer));
        // Store and extras come from that owner. The factory falls back to this fragment's factory
        // when the owner gives none.
        viewModelLazy = w0_2.f(this, Reflection.classOf(SavedViewModel.class), new SavedDishesFragment$StoreProducer(owner), new SavedDishesFragment$ExtrasProducer(owner), new SavedDishesFragment$FactoryProducer(this, owner));
        final class DishClickListener extends runtime.Lambda implements function.Function1 {
            @Override
            public final Object invoke(Object o) {
                Dish dish = (Dish) o;
                runtime.Checks.checkParameterNotNull(dish, "it");
                dishdetails.DishDialogFragment dialog = new dishdetails.DishDialogFragment();
                // The dish is passed under the key "DISH" and the dialog is shown with the tag
                // "dish".
                dialog.i0(ext.Extensions.bundleOf(new core.Pair<>("DISH", dish)));
                dialog.m0(SavedDishesFragment.this.A(), "dish");
                return core.Unit.INSTANCE;
            }

            public DishClickListener() {
                super(1);
            }
        }
        dishAdapter = new dishlist.DishAdapter(new DishClickListener());
    }

    @Override
    public final void a0(View view) {
        runtime.Checks.checkParameterNotNull(view, "view");
        app.ui.binding.FragmentListBinding binding = getBinding();
        binding.recyclerView.setAdapter(dishAdapter);
        // Items are spaced 8 dp apart, converted to pixels first.
        decoration.SpacingItemDecoration spacing = new decoration.SpacingItemDecoration(util.Helpers.dpToPx(8));
        binding.recyclerView.g(spacing);
        int[] colors = {me.calnezo.foodhub.R.color.lava};
        SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
        swipeRefresh.setColorSchemeResources(colors);
        swipeRefresh.setOnRefreshListener(new callbacks.MultiCallback(5, this));
        // The collector runs in a lifecycle scope, so it is cancelled when that lifecycle ends.
        ext.Extensions.launch(ext.Extensions.lifecycleScope(D()), null, 0, new DishesFlowCollector(this, null), 3);
    }

    public final app.ui.binding.FragmentListBinding getBinding() {
        // Index 0 is the only property registered in the static block.
        app.core.callbacks.KProperty<Object> property = delegatedProperties[0];
        return (app.ui.binding.FragmentListBinding) bindingDelegate.getValue(this, property);
    }

    public final SavedViewModel getViewModel() {
        // The view model is created on first access, not in the constructor.
        return (SavedViewModel) viewModelLazy.getValue();
    }
}
