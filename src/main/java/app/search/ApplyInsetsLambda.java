package app.search;

import u7.i_2;

public final class ApplyInsetsLambda extends i_2 implements t7.l_2 {

  /**
   * Stateless; one shared instance is reused by every SearchResultsScreen view.
   */
  public static final ApplyInsetsLambda instance = new ApplyInsetsLambda();

  public ApplyInsetsLambda() {
    super(1);
  }

  @Override
  public final Object s(Object o) {
    f7.e_2 insetter = (f7.e_2) o;
    u7.h_2.f(insetter, "$this$applyInsetter");
      // The nested type setup is delegated to EmptyInsetsLambda; the arguments are passed as
      // given.
      f7.e_2.a(
        insetter,
        true,
        true,
        false,
        EmptyInsetsLambda.instance,
        252);
    return h7.h_2.a;
  }
}
