/*
 * Activity-level component. It injects MainActivity from the singleton component and hands out
 * RetainedBundle builders for fragments. It also gives Hilt the set of ViewModel class names,
 * together with a ViewModelContext that later builds the matching ViewModelKeyMap. The singleton
 * and retained components it was built from are passed on unchanged to each builder it returns.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lists.ListBuilder;

import me.calnezo.foodhub.ui.MainActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Same object as this; passed to fragmentComponentBuilder so each fragment builder points back
     * at this activity component.
     */
    public final ActivityComponentImpl self = this;

    public final ViewModelComponentImpl viewModelImpl;

    public final SingletonComponentImpl singletonImpl;

    public ActivityComponentImpl(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModel) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModel;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These names and the keys in ViewModelKeyMap.getHiltViewModelMap have to stay in step.
        ListBuilder builder = new ListBuilder(0);
        builder.add("me.calnezo.foodhub.ui.dish.DishDialogViewModel");
        builder.add("me.calnezo.foodhub.ui.inquiry.FeedbackViewModel");
        builder.add("me.calnezo.foodhub.ui.home.HomeViewModel");
        builder.add("me.calnezo.foodhub.ui.map.MapViewModel");
        builder.add("me.calnezo.foodhub.ui.saved.SavedViewModel");
        builder.add("me.calnezo.foodhub.ui.search_results.SearchResultsViewModel");
        builder.add("me.calnezo.foodhub.ui.search.SearchViewModel");
        builder.add("me.calnezo.foodhub.ui.single_poi.NorneVoViewModel");
        // The list of names becomes a set: none gives an empty set, one gives a singleton set, and
        // more give an unmodifiable HashSet. With the eight names above the last branch runs, and
        // a repeated name would collapse into one entry.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance((Set) (((List) builder.list).isEmpty() ?
                Collections.emptySet() : ((List) builder.list).size() == 1 ?
                Collections.singleton(((List) builder.list).get(0)) : Collections.unmodifiableSet(new HashSet((List) builder.list))), new ViewModelContext(this.singletonImpl, this.viewModelImpl));
    }

    @Override
    public final void injectActivity(MainActivity activity) {
        // AppPreferences comes from the singleton component's appPreferences provider, the same
        // provider that the HTTP client and both repositories read.
        activity.preferences = this.singletonImpl.appPreferences.get();
    }

    /**
     * Returns a new builder on each call; it carries this component and the singleton one, and
     * RetainedBundle.build later adds the fragment.
     */
    @Override
    public final RetainedBundle fragmentComponentBuilder() {
        return new RetainedBundle(this.singletonImpl, this.viewModelImpl, this.self);
    }
}
