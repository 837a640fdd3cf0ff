package me.calnezo.foodhub.ui.search_results;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.i0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import common.LazyUtil;

import core.Lazy;

import databinding.FragmentSearchResultsBinding;

import focus.WindowFocusListener;

import internal.NullChecks;
import internal.PropertyReference;
import internal.Reflection;

import app.appinfo.ClickHandler;

import me.calnezo.foodhub.R;

import app.core.callbacks.KProperty;

import search.Hilt_SearchResultsFragment;
import app.search.SearchPagerAdapter;
import app.search.SearchResultsViewCreated;
import app.search.SearchTextWatcher;

import tabs.TabConfigurator;

import util.ViewFinder;

/**
 * Search results screen with a text field, a back button, and tabs paired with a pager. The view
 * model is resolved lazily through the provider classes.
 */
public final class SearchResultsFragment extends Hilt_SearchResultsFragment {
    public final FragmentViewBindingDelegate binding = ViewFinder.viewBinding(this, ViewBinder.INSTANCE);
    public final i0_2 viewModel$delegate;
    /**
     * Property references handed to the binding delegate; index 0 is the binding property read in
     * a0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference bindingProperty = new PropertyReference(SearchResultsFragment.class,
                "getBinding()Lme/calnezo/foodhub/databinding/FragmentSearchResultsBinding;");
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public SearchResultsFragment() {
        super(R.layout.fragment_search_results);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy ownerLazy$delegate = LazyUtil.lazy(new StoreOwnerProvider(fragmentProvider));
        // One owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        this.viewModel$delegate = w0_2.f(this, Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class), new ViewModelStoreProvider(ownerLazy$delegate), new CreationExtrasProvider(ownerLazy$delegate), new FactoryProvider(this, ownerLazy$delegate));
    }

    @Override
    public final void a0(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        FragmentSearchResultsBinding binding = (FragmentSearchResultsBinding) this.binding.a(this, $$delegatedProperties[0]);
        final EditText input = binding.searchField;
        NullChecks.checkNotNullExpressionValue(input, "input");
        // Focus is requested first so that the isFocused check below can succeed.
        input.requestFocus();
        // Without window focus yet, wait for it through a listener
        if (input.hasWindowFocus()) {
            if (input.isFocused()) {
                // The posted action runs later on the view's queue, and only when the field
                // already holds focus.
                input.post(new androidx.activity.h_2(4, input));
            }
        } else {
            input.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(input));
        }
        TextView input2 = binding.searchField;
        NullChecks.checkNotNullExpressionValue(input2, "input");
        input2.addTextChangedListener(new SearchTextWatcher(this));
        binding.backButton.setOnClickListener(new ClickHandler(2, this));
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this);
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(pagerAdapter);
        // The tabs are linked to the pager only after its adapter has been set.
        new com.google.android.material.tabs.e_2(binding.tabs, viewPager, new TabConfigurator(this)).a();
        // The launched work is bound to the lifecycle scope obtained from D().
        ViewFinder.launch(ViewFinder.getLifecycleScope(D()), null, 0, new SearchResultsViewCreated(this, null), 3);
    }
}
