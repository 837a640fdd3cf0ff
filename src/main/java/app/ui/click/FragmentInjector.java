/*
 * Declares one no-argument inject call, which HiltBaseFragment invokes on the object b() returns.
 */
package app.ui.click;

public interface FragmentInjector {
    void inject();
}
