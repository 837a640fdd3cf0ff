package u7;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under short names: f checkNotNullParameter, e checkNotNullExpressionValue,
 * a areEqual, c checkNotNull.
 */
public final class h_2 {
    private h_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
