package me.calnezo.foodhub.ui;

import f7.d_2;

import h7.Unit;

import function.Function1;

import u7.Intrinsics;
import u7.Lambda;

/**
 * Stateless one-argument callback applied to a receiver; it is shared through INSTANCE, so it must
 * never hold state.
 */
public final class TypeConfigurer extends Lambda implements Function1<d_2, Unit> {
    public static final TypeConfigurer INSTANCE = new TypeConfigurer();

    public TypeConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(d_2 $receiver) {
        d_2 typeBuilder = $receiver;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        d_2.a(typeBuilder, false, true, 119);
        return Unit.INSTANCE;
    }
}
