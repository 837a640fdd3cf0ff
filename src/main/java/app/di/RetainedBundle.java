package app.di;

/**
 * Groups the singleton and activity components handed out by getRetainedBundle.
 */
public final class RetainedBundle {
    public final ActivityComponentImpl activityImpl;
    public final SingletonComponentImpl singletonImpl;

    public RetainedBundle(SingletonComponentImpl singletonImpl, ViewModelComponentImpl viewModelImpl, ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }
}
