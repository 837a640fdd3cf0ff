package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Small helpers the saved pages call under this name: Hilt's checkState, kotlin's lazy, dp to px. */
public final class Helpers {
    private Helpers() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String errorMessage) {
        f5.a_2.s(expression, errorMessage);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int dpToPx(int dp) {
        return f5.a_2.h0(dp);
    }
}
