package u7;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's PropertyReference1Impl for a delegated "binding" property, under its short name. */
public class m extends PropertyReference1Impl {
    public m(Class<?> owner, String signature) {
        super(owner, "binding", signature, 0);
    }
}
