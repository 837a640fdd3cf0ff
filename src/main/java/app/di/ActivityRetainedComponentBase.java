package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import fendavex.FendaVex;

import me.calnezo.foodhub.ui.MainActivity;

/**
 * Gathers the singleton component's entry points, including the application and activity ones.
 */
public abstract class ActivityRetainedComponentBase implements FendaVex.FlagSource, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationComponent, MainActivity.EntryPoint {}
