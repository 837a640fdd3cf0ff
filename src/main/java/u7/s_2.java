package u7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under its short name. */
public final class s_2 {
    /** Kotlin's reflection factory (Reflection.factory), which the code null-checks. */
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private s_2() {
    }

    public static <T> KClass<T> a(Class<T> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
