package map;

/**
 * BaseMapFragment casts its component to this type and calls it once when attached.
 */
public interface MapInjector {
    void injectMapFragment();
}
