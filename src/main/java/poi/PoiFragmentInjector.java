package poi;

/**
 * One of the fragment injectors the fragment component (app.di.ActivityComponent) implements; no
 * code calls a member of it.
 */
public interface PoiFragmentInjector {
}
