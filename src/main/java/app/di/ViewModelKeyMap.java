/*
 * ViewModel-level component that maps ViewModel class names to providers. Its constructor creates
 * one ViewModelProvider per ViewModel with ids 0 to 7, and getHiltViewModelMap puts them under
 * their class-name keys for Hilt's factory to look up. Each provider's get() switches on its id
 * and constructs the ViewModel with repositories taken from the singleton component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import maps.MapBuilder;

import javax.inject.Provider;

import app.repository.FeedbackRepository;

import me.calnezo.foodhub.ui.dish.DishDialogViewModel;
import me.calnezo.foodhub.ui.home.HomeViewModel;
import me.calnezo.foodhub.ui.inquiry.FeedbackViewModel;
import me.calnezo.foodhub.ui.map.MapViewModel;
import me.calnezo.foodhub.ui.saved.SavedViewModel;
import me.calnezo.foodhub.ui.search.SearchViewModel;
import me.calnezo.foodhub.ui.search_results.SearchResultsViewModel;
import me.calnezo.foodhub.ui.single_poi.NorneVoViewModel;

public final class ViewModelKeyMap extends ViewModelBase {
    public final SingletonComponentImpl singletonImpl;

    public ViewModelProvider dishDialogViewModelProvider;

    public ViewModelProvider feedbackViewModelProvider;

    public ViewModelProvider homeViewModelProvider;

    public ViewModelProvider mapViewModelProvider;

    public ViewModelProvider savedViewModelProvider;

    public ViewModelProvider searchResultsViewModelProvider;

    public ViewModelProvider searchViewModelProvider;

    public ViewModelProvider norneVoViewModelProvider;

    /**
     * Providers are made once per ViewModelKeyMap, but each get() constructs a new ViewModel. The
     * id passed here must match the case in ViewModelProvider.get that builds the type named by
     * the field, for example 3 for MapViewModel.
     */
    public ViewModelKeyMap(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonImpl = singletonImpl;
        this.dishDialogViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 0);
        this.feedbackViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 1);
        this.homeViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 2);
        this.mapViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 3);
        this.savedViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 4);
        this.searchResultsViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 5);
        this.searchViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 6);
        this.norneVoViewModelProvider = new ViewModelProvider<>(singletonImpl, this, 7);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on every call, but it holds the same provider objects each time.
        MapBuilder builder = new MapBuilder();
        // Keys are fully qualified class names. They must agree with the key set in
        // ActivityComponentImpl.getHiltInternalFactoryFactory.
        builder.put("me.calnezo.foodhub.ui.dish.DishDialogViewModel", this.dishDialogViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.inquiry.FeedbackViewModel", this.feedbackViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.home.HomeViewModel", this.homeViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.map.MapViewModel", this.mapViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.saved.SavedViewModel", this.savedViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.search_results.SearchResultsViewModel", this.searchResultsViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.search.SearchViewModel", this.searchViewModelProvider);
        builder.put("me.calnezo.foodhub.ui.single_poi.NorneVoViewModel", this.norneVoViewModelProvider);
        Map map = (Map) builder.map;
        // The empty branch applies only if the puts leave nothing. Otherwise callers get a
        // read-only view, and any put through it throws UnsupportedOperationException.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Builds one ViewModel per get() call; switching_field chooses which, and the singleton
     * component supplies the shared repositories.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final int switching_field;

        public final SingletonComponentImpl singletonImpl;

        public final ViewModelKeyMap viewModelKeyMap;

        public ViewModelProvider(SingletonComponentImpl singletonImpl, ViewModelKeyMap viewModelKeyMap, int switching_field) {
            this.singletonImpl = singletonImpl;
            this.viewModelKeyMap = viewModelKeyMap;
            this.switching_field = switching_field;
        }

        @Override
        public final T get() {
            // An id outside 0..7 throws an AssertionError with that id; id 0 breaks out of the
            // switch to the DishDialogViewModel construction below it.
            switch (this.switching_field) {
                default:
                    throw new AssertionError(this.switching_field);
                case 7:
                    // Trace for id 7: pointRepository.get() may first build apiService, which
                    // builds httpClient and moshi, before the NorneVoViewModel constructor runs.
                    return (T) new NorneVoViewModel(this.singletonImpl.pointRepository
                            .get());
                case 6:
                    // The search, search results and saved ViewModels each take both repositories;
                    // the map, home and single-point ViewModels take only pointRepository.
                    return (T) new SearchViewModel(this.singletonImpl.pointRepository
                            .get(), this.singletonImpl.dishRepository.get());
                case 5:
                    return (T) new SearchResultsViewModel(this.singletonImpl.pointRepository
                            .get(), this.singletonImpl.dishRepository.get());
                case 4:
                    return (T) new SavedViewModel(this.singletonImpl.pointRepository
                            .get(), this.singletonImpl.dishRepository.get());
                case 3:
                    return (T) new MapViewModel(this.singletonImpl.pointRepository.get());
                case 2:
                    return (T) new HomeViewModel(this.singletonImpl.pointRepository.get());
                case 1:
                    // Unlike the other cases, this one creates a new FeedbackRepository for each
                    // FeedbackViewModel. Only the ApiService under it comes from the singleton
                    // component, reached through viewModelKeyMap, which holds the same singleton
                    // as this provider.
                    return (T) new FeedbackViewModel(new FeedbackRepository(this.viewModelKeyMap.singletonImpl
                            .apiService.get()));
                case 0:
                    break;
            }
            return (T) new DishDialogViewModel(this.singletonImpl.dishRepository.get());
        }
    }
}
