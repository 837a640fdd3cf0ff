package app.throwable;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the "suppressed exception" chain of exceptions: the given throwable will be added in the
 * other one's suppressed exceptions. Below API level 19 the parent implementation is used.
 */
public class SuppressedExceptionAdder extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // A null for either argument throws before anything is added.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        boolean canAddSuppressed;
        Integer num = AndroidSdk.SDK_INT;
        // A null level counts as able to add suppressed exceptions, so this also covers runs
        // outside Android. Only levels below 19 use the parent.
        if (num != null && num.intValue() < 19) {
            canAddSuppressed = false;
        } else {
            canAddSuppressed = true;
        }

        if (canAddSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /** The Android SDK level read by reflection, or null when unavailable. */
    public static final class AndroidSdk {

        public static final Integer SDK_INT;

        static {
            Integer num;
            try {
                // The lookup by name lets this class load where android.os.Build is absent.
                Class<?> buildVersionCls = Class.forName("android.os.Build$VERSION");
                Object sdkInt = buildVersionCls.getField("SDK_INT").get(null);
                num = sdkInt instanceof Integer ? (Integer) sdkInt : null;
            } catch (Throwable unused) {
                num = null;
            }

            // Zero or negative values are treated the same as unavailable.
            if (num != null && num.intValue() > 0) {
                SDK_INT = num;
            } else {
                SDK_INT = null;
            }
        }
    }
}
