/*
 * Declares, as one abstract class, every interface a fragment-level component answers to: Hilt's
 * FragmentComponent, the fragment ViewModel factory entry point, and the app's injector and reset
 * interfaces. Whatever extends it can be handed to any of those callers as one object, and the
 * class adds no members of its own.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

import app.ui.click.FragmentInjector;
import flows.HomeFlowsInjector;
import app.feedback.inquiry.FeedbackFragmentInjector;
import map.MapInjector;
import extra.ExtraInjector;
import app.search.Resettable;
import app.saved.SavedFragmentInjector;
import saved.SavedPageInjector;
import coroutines.CoroutinesInjector;
import search.SearchFragmentInjector;
import search.SearchResettable;
import app.search.SearchResultsComponent;
import poi.PoiFragmentInjector;

public abstract class ActivityComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentInjector, HomeFlowsInjector, FeedbackFragmentInjector, MapInjector, ExtraInjector, SavedFragmentInjector, SavedPageInjector, Resettable, CoroutinesInjector, SearchFragmentInjector, SearchResettable, SearchResultsComponent, PoiFragmentInjector {
}
