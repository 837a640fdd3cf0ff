package app.di;

import factories.HiltViewModelFactories;

import components.GeneratedComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.ActivityInjector;

/**
 * Gathers the activity component's entry points so one implementation serves them all.
 */
public abstract class ActivityComponentBase implements HiltViewModelFactories.FactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityInjector {}
