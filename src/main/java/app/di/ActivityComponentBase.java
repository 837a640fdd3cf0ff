/*
 * Abstract type for the activity-level component, joining Hilt's activity component, its ViewModel
 * and fragment-builder entry points, and ActivityInjector; ActivityComponentImpl fills it in.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.ActivityInjector;

public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityInjector {}
