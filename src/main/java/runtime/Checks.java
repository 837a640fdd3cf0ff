/*
 * Two static pass-throughs to Kotlin's Intrinsics. checkExpressionNotNull throws when the value is
 * null and names the expression in the error, and areEqual compares two objects that may be null.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under another name. */
public final class Checks {
   private Checks() {
   }

   public static void checkExpressionNotNull(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
