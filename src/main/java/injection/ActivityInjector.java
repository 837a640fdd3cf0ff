package injection;

import me.calnezo.foodhub.ui.MainActivity;

/**
 * Injector that MainActivity casts its activity component to; called once, in onCreate.
 */
public interface ActivityInjector {
    void injectActivity(MainActivity activity);
}
