/*
 * Singleton one-argument function that ApplyInsetsLambda passes as the block of type. It casts its
 * argument to InsetterApplyTypeDsl, sets only the fourth of padding's seven flags, and returns
 * Unit.
 */
package app.search;

public final class EmptyInsetsLambda extends u7.i_2 implements t7.l_2 {

  public static final EmptyInsetsLambda instance = new EmptyInsetsLambda();

  public EmptyInsetsLambda() {
    super(1);
  }

  @Override
  public final Object s(Object o) {
    dev.chrisbanes.insetter.InsetterApplyTypeDsl typeBuilder = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) o;
    u7.h_2.f(typeBuilder, "$this$type");
      typeBuilder.padding(false, false, false, true, false, false, false);
    return kotlin.Unit.INSTANCE;
  }
}
