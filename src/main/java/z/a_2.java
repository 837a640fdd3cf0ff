package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat under the short names the decompiled code uses: a = its lock object,
 * c.a = getColor, b_2.b = getDrawable.
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class c {
        private c() {
        }

        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class b_2 {
        private b_2() {
        }

        public static Drawable b(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
