package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.flow.p0_2;

/**
 * Helpers in one class, under short names: c = MutableStateFlow(value), l = findNavController,
 * v = the log tag of an object.
 */
public final class m {
    private m() {
    }

    public static <T> p0_2<T> c(T value) {
        return new p0_2<>(value);
    }

    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The simple name of the object's outermost class, as logcat's tag. */
    public static String v(Object any) {
        String name = any.getClass().getName();
        String outer = name.substring(name.lastIndexOf('.') + 1);
        int dollar = outer.indexOf('$');
        return dollar == -1 ? outer : outer.substring(0, dollar);
    }
}
