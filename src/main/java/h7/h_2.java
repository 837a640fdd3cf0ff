package h7;

import kotlin.Unit;

/** kotlin.Unit under its shrunk name: {@code h_2.a} is Unit.INSTANCE. */
public final class h_2 {
   public static final Unit a = Unit.INSTANCE;

   private h_2() {
   }
}
