package u7;

/** Kotlin's Lambda base under its short name. */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
