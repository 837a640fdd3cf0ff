/*
 * Application base that owns the application-wide component. Its ApplicationComponentManager is
 * given a supplier that creates a SingletonComponentImpl over this application's context, and
 * generatedComponent reads the component through that manager. onCreate runs injection once before
 * handing on to the framework's onCreate.
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import me.calnezo.foodhub.FoodHubApplication;

public abstract class HiltAppBase extends Application implements GeneratedComponentManager {
    /**
     * Guards onCreate so injection runs at most once, even if onCreate is entered again.
     */
    public boolean created = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(HiltAppBase.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.created) {
            this.created = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // Only checks that this is the app class; injection needs no arguments
            FoodHubApplication application = (FoodHubApplication) this;
            component.inject();
        }
        // Runs on every call, whether or not injection ran this time.
        super.onCreate();
    }
}
