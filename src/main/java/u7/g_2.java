package u7;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl under its short name. */
public abstract class g_2 extends FunctionReferenceImpl {
    public g_2(int arity, Class<?> owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
