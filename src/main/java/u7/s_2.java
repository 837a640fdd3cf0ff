package u7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under its short name. */
public final class s_2 {
    private s_2() {
    }

    public static <T> KClass<T> a(Class<T> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
