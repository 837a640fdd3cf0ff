package i0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** androidx.core.text's parseAsHtml under its shrunk name. */
public final class b_2 {
   private b_2() {
   }

   /** The text's HTML as styled text (HtmlCompat.FROM_HTML_MODE_LEGACY). */
   public static Spanned a(String html) {
      return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
   }
}
