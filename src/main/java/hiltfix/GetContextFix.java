package hiltfix;

import android.content.Context;

/** Hilt's FragmentGetContextFix under the name the saved pages use (the app's copy is FendaVex). */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return fendavex.FendaVex.isGetContextFixDisabled(context);
    }
}
