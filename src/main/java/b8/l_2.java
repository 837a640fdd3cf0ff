package b8;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name. */
public final class l_2 {
   private l_2() {
   }

   /** indexOf(char, startIndex, ignoreCase); mask is the Kotlin default-argument mask. */
   public static int y0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
      return StringsKt.indexOf(text, c, startIndex, ignoreCase);
   }

   /** endsWith(char). */
   public static boolean u0(CharSequence text, char c) {
      return StringsKt.endsWith(text, c, false);
   }

   /** trim(CharSequence). */
   public static CharSequence S0(CharSequence text) {
      return StringsKt.trim(text);
   }
}
