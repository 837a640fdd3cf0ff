package b8;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (CharSequence checks) under its shrunk name. */
public final class h_2 {
    private h_2() {
    }

    /** isBlank(CharSequence). */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
