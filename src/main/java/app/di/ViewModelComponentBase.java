package app.di;

import components.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import entry.ViewModelEntryPoint;

/**
 * Gathers the view-model component's entry points, so the generated component can be cast to any
 * of them.
 */
public abstract class ViewModelComponentBase implements ViewModelEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
