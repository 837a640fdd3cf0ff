/*
 * Singleton one-argument function that configures an Insetter. It casts its argument to
 * InsetterDsl, turns on only the first two boolean flags of type, and passes EmptyInsetsLambda as
 * that call's block, returning Unit.
 */
package app.search;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;

import u7.i_2;

public final class ApplyInsetsLambda extends i_2 implements t7.l_2 {

  public static final ApplyInsetsLambda instance = new ApplyInsetsLambda();

  public ApplyInsetsLambda() {
    super(1);
  }

  @Override
  public final Object s(Object o) {
    InsetterDsl insetter = (InsetterDsl) o;
    u7.h_2.f(insetter, "$this$applyInsetter");
      insetter.type(
        true,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        EmptyInsetsLambda.instance);
    return Unit.INSTANCE;
  }
}
