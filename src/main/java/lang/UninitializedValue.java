package lang;

/**
 * Kotlin's UNINITIALIZED_VALUE marker under the name the lazy classes use: the value slot of a lazy
 * holds INSTANCE until the initializer has run.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
