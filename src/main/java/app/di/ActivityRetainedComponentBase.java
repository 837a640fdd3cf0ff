/*
 * Abstract type for the application-wide component: Hilt's retained-component builder entry point
 * plus ApplicationComponent, the FendaVex flag source and MainActivity's entry point.
 * SingletonComponentImpl implements it.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import fendavex.FendaVex;

import me.calnezo.foodhub.ui.MainActivity;

public abstract class ActivityRetainedComponentBase implements FendaVex.FlagSource, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationComponent, MainActivity.EntryPoint {}
