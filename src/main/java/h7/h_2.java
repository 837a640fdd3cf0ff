package h7;

/** Holds kotlin's Unit under the short name a. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
