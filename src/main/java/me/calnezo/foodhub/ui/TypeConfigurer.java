/*
 * Stateless shared lambda for Insetter's type DSL: it rejects a null builder, enables only the
 * fourth padding flag, which is the bottom edge in Insetter's padding parameter order, and returns
 * Unit.
 */
package me.calnezo.foodhub.ui;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;

import function.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeConfigurer extends Lambda<Unit> implements Function1<InsetterApplyTypeDsl, Unit> {
    public static final TypeConfigurer INSTANCE = new TypeConfigurer();

    public TypeConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(InsetterApplyTypeDsl typeBuilder) {
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        typeBuilder.padding(false, false, false, true, false, false, false);
        return Unit.INSTANCE;
    }
}
