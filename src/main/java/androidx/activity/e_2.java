package androidx.activity;

/** R8's string-concatenation helper under its shrunk name. */
public final class e_2 {
    private e_2() {
    }

    /** prefix + value + suffix. */
    public static String a(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
