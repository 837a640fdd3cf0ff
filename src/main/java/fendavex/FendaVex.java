package fendavex;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

public final class FendaVex {
    /**
     * Returns whether the fix in {@link Fragment#getContext()} is disabled. If no flag is set,
     * it will also return true.
     */
    public static boolean isGetContextFixDisabled(Context mContext) {
        Set<Boolean> flags =
                ((FendaVex.FlagSource) EntryPointAccessors.fromApplication(mContext, FendaVex.FlagSource.class))
                        .getFlags();
        // At most one value may be bound; the condition fails when there are two or more.
        f5.a_2.s(
                flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // When no value is bound, the fix counts as disabled, so the default is true.
        if (flags.isEmpty()) return true;
        return flags.iterator().next();
    }
    /** Source of the bound values of the flag. */
    public interface FlagSource {
        /** Returns the bound values of the flag. */
        Set<Boolean> getFlags();
    }
}
