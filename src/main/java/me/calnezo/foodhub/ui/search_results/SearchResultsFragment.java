/*
 * Shows the search screen: an input field that takes focus, a back button, and a ViewPager2 of
 * result pages linked to a TabLayout. The binding comes from ViewFinder.viewBinding with
 * ViewBinder. The view model comes from w0_2.f with store, extras and factory providers that all
 * read one owner lazy, which resolves to this fragment. onViewCreated wires the listeners, the
 * adapter and the tabs, then launches SearchResultsViewCreated in the view lifecycle owner's
 * scope.
 */
package me.calnezo.foodhub.ui.search_results;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.w0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.binding.SearchTabBinding;

import focus.ShowKeyboardRunnable;
import focus.WindowFocusListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.appinfo.ClickHandler;

import me.calnezo.foodhub.R;

import kotlin.reflect.KProperty;

import app.search.HiltInjectedSearchFragment;
import app.search.SearchPagerAdapter;
import app.search.SearchResultsViewCreated;
import app.search.SearchTextWatcher;

import tabs.SearchTabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;

import helpers.ViewFinder;

public final class SearchResultsFragment extends HiltInjectedSearchFragment {
    public final FragmentViewBindingDelegate binding = ViewFinder.viewBinding(this, ViewBinder.INSTANCE);
    /**
     * This is a Lazy read by getViewModel, so the view model is obtained on first access rather
     * than in the constructor.
     */
    public final Lazy viewModelDelegate;
    /**
     * Property references handed to the binding delegate; index 0 is the binding property read in
     * onViewCreated.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        u7.m bindingProperty = new u7.m(SearchResultsFragment.class,
                "getBinding()Lme/calnezo/foodhub/databinding/FragmentSearchResultsBinding;");
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public SearchResultsFragment() {
        super(R.layout.fragment_search_results);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by the three providers below, so store, extras and factory all
        // come from this fragment cast to ViewModelStoreOwner.
        final Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        this.viewModelDelegate = w0_2.f(this, Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final SearchResultsViewModel getViewModel() {
        return (SearchResultsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read through the delegate with the property at index 0. This needs the
        // created view, so it happens here rather than at construction.
        SearchTabBinding binding = (SearchTabBinding) this.binding.getValue(this, $$delegatedProperties[0]);
        final EditText input = binding.searchField;
        Intrinsics.checkNotNullExpressionValue(input, "input");
        // Focus is requested first so that the isFocused check below can succeed.
        input.requestFocus();
        // Without window focus yet, wait for it through a listener
        if (input.hasWindowFocus()) {
            if (input.isFocused()) {
                // This runs only if the input really took focus; if requestFocus failed, nothing
                // is posted.
                input.post(new ShowKeyboardRunnable(4, input));
            }
        } else {
            input.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(input));
        }
        TextView input2 = binding.searchField;
        Intrinsics.checkNotNullExpressionValue(input2, "input");
        input2.addTextChangedListener(new SearchTextWatcher(this));
        binding.backButton.setOnClickListener(new ClickHandler(2, this));
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this);
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set before attach because TabLayoutMediator requires the pager to have an
        // adapter when attaching. SearchTabConfigurator, given this fragment, configures each tab.
        new TabLayoutMediator(binding.tabs, viewPager, new SearchTabConfigurator(this)).attach();
        // The launched work is bound to the view lifecycle owner's scope.
        ViewFinder.launch(ViewFinder.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SearchResultsViewCreated(this, null), 3);
    }
}
