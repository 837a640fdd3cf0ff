/*
 * Hosts the saved screen: a title, a tab strip and a pager of saved content, backed by a
 * SavedViewModel. The view model is obtained lazily through provider objects for the store, the
 * creation extras and the factory. When the view is created, it starts loading points and dishes
 * and connects the tabs to the pages. It also listens for save-state changes sent by child
 * fragments and launches SavedViewCreatedJob in a scope taken from the view lifecycle owner.
 */
package me.calnezo.foodhub.ui.saved;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w0_2;
import kotlin.Lazy;

import app.ui.binding.TabTitleBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import f5.a_2;

import helpers.ViewFinder;

import me.calnezo.foodhub.R;

import observers.ObserverCallback;

import tabs.SavedTabConfigurator;

import app.saved.GetPointsCoroutine;
import app.saved.Hilt_SavedFragment;
import app.saved.SavedPageCallback;
import app.saved.SavedTabsAdapter;

import u7.h_2;
import u7.m;
import u7.s_2;

import kotlin.reflect.KProperty;

public final class SavedFragment extends Hilt_SavedFragment {
    public final FragmentViewBindingDelegate bindingDelegate = ViewFinder.viewBinding(this, me.calnezo.foodhub.ui.saved.SavedBindingFactory.INSTANCE);
    /**
     * The view model is resolved on the first getValue and then stays fixed for the life of this
     * Lazy, so every getViewModel call returns the same SavedViewModel.
     */
    public final Lazy viewModelDelegate;
    public static final KProperty<Object>[] bindingProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        m bindingProperty = new m(SavedFragment.class, "getBinding()Lme/calnezo/foodhub/databinding/FragmentSavedBinding;");
        // null check on the reflection factory
        s_2.a(SavedFragment.class);
        kPropertyArr[0] = bindingProperty;
        bindingProperties = kPropertyArr;
    }

    public SavedFragment() {
        super(R.layout.fragment_saved);
        // The provider chain starts from this fragment, which is the candidate owner of the store,
        // extras and factory used for the view model.
        SavedFragmentOwnerProvider ownerProvider = new SavedFragmentOwnerProvider(this);
        // one lazily resolved owner shared by the store, extras and factory providers
        h7.c storeOwner = a_2.O(new SavedFragmentStoreOwnerProvider(ownerProvider));
        viewModelDelegate = w0_2.f(this, s_2.a(SavedViewModel.class), new SavedFragmentViewModelStoreProvider(storeOwner), new SavedFragmentExtrasProvider(storeOwner), new SavedFragmentFactoryProvider(this, storeOwner));
    }

    public final TabTitleBinding getBinding() {
        return (TabTitleBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final SavedViewModel getViewModel() {
        return (SavedViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        SavedViewModel model = getViewModel();
        // null check before launching on the model's scope
        model.getClass();
        // Both loads start on every view creation, not once per view model.
        ViewFinder.launch(a_2.J(model), null, 0, new GetPointsCoroutine(model, null), 3);
        getViewModel().loadDishes();
        TabTitleBinding binding = getBinding();
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        binding.pager.setAdapter(new SavedTabsAdapter(this));
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.pager, new SavedTabConfigurator(9, this));
        tabLayoutMediator.attach();
        binding.pager.registerOnPageChangeCallback(new SavedPageCallback(this));
        // The listener is bound to the view lifecycle owner, so results that child fragments send
        // under this key arrive only while the view is started, and the listener is removed when
        // the view is destroyed.
        getChildFragmentManager().setFragmentResultListener("REQUEST_SAVE_STATE_CHANGED", getViewLifecycleOwner(), new ObserverCallback(this));
        ViewFinder.launch(ViewFinder.getLifecycleScope(getViewLifecycleOwner()), null, 0, new me.calnezo.foodhub.ui.saved.SavedViewCreatedJob(this, null), 3);
    }
}
