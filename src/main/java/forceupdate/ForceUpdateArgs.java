package forceupdate;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The force-update destination's arguments: forced hides "later". */
public final class ForceUpdateArgs implements NavArgs {
    public final boolean forced;

    public ForceUpdateArgs(boolean forced) {
        this.forced = forced;
    }

    /** forced defaults to false, as the navigation graph declares. */
    public static ForceUpdateArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ForceUpdateArgs.class.getClassLoader());
        return new ForceUpdateArgs(bundle.containsKey("forced") && bundle.getBoolean("forced"));
    }
}
