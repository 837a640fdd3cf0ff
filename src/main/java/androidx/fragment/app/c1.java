package androidx.fragment.app;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper (not AndroidX's): builds a string with a StringBuilder of the given capacity.
 */
public final class c1 {
    private c1() {
    }

    public static String a(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
