package forceupdate;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The force-update destination's arguments: forced hides "later". */
public final class ForceUpdateArgs implements NavArgs {
    public final boolean forced;

    public ForceUpdateArgs(boolean forced) {
        this.forced = forced;
    }

    /** forced is required and has no default. */
    public static ForceUpdateArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ForceUpdateArgs.class.getClassLoader());
        if (!bundle.containsKey("forced")) {
            throw new IllegalArgumentException("Required argument \"forced\" is missing and does not have an android:defaultValue");
        }
        return new ForceUpdateArgs(bundle.getBoolean("forced"));
    }
}
