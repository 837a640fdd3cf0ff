package app.core.callbacks;

import function.l_2;
import kotlin.reflect.KProperty;

/**
 * Combines KProperty and l_2 over the same V and adds a no-argument refresh.
 */
public interface Refreshable<T, V> extends KProperty<V>, l_2<T, V> {

    void refresh();
}
