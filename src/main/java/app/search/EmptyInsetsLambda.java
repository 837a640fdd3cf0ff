package app.search;

public final class EmptyInsetsLambda extends u7.i_2 implements t7.l_2 {

  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final EmptyInsetsLambda instance = new EmptyInsetsLambda();

  public EmptyInsetsLambda() {
    super(1);
  }

  @Override
  public final Object s(Object o) {
    f7.d_2 typeBuilder = (f7.d_2) o;
    u7.h_2.f(typeBuilder, "$this$type");
      f7.d_2.b(typeBuilder);
    return h7.h_2.a;
  }
}
