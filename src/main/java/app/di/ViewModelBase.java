package app.di;

import factories.ViewModelFactoryComponent;

import components.GeneratedComponent;

/**
 * Base for the view-model factory component's builder.
 */
public abstract class ViewModelBase implements ViewModelFactoryComponent.Builder, GeneratedComponent {}
