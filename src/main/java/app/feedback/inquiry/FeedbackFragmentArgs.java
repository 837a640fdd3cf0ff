/*
 * Holds the feedback screen's two navigation arguments, a point id and a point name, and rebuilds
 * them from a Bundle, rejecting a missing key or a null name. Equality, hash and text form are all
 * based on both fields, so two instances with the same id and name are interchangeable.
 */
package app.feedback.inquiry;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import u7.h_2;

public final class FeedbackFragmentArgs implements NavArgs {
    public final int pointId;
    public final String pointName;

    public FeedbackFragmentArgs(int pointId, String pointName) {
        this.pointId = pointId;
        this.pointName = pointName;
    }

    /**
     * pointId is checked first, so a bundle missing both keys reports pointId. A pointName that is
     * present but null gets its own message, separate from the absent-key case.
     */
    public static final FeedbackFragmentArgs fromBundle(Bundle bundle) {
        String name;
        h_2.f(bundle, "bundle");
        // The class loader is set before any read so that values unparceled from the bundle are
        // resolved with this class's loader.
        bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pointId")) {
            int id = bundle.getInt("pointId");
            if (bundle.containsKey("pointName")) {
                name = bundle.getString("pointName");
                if (name == null) {
                    throw new IllegalArgumentException("Argument \"pointName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"pointName\" is missing and does not have an android:defaultValue");
            }
            return new FeedbackFragmentArgs(id, name);
        }
        throw new IllegalArgumentException("Required argument \"pointId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackFragmentArgs)) {
            return false;
        }
        FeedbackFragmentArgs feedbackFragmentArgs = (FeedbackFragmentArgs) other;
        if (this.pointId != feedbackFragmentArgs.pointId) {
            return false;
        }
        // Equal ids are required before the names are compared, so differing ids return false
        // without looking at the names.
        return h_2.a(this.pointName, feedbackFragmentArgs.pointName);
    }

    public final int hashCode() {
        // For example, pointId 2 and pointName "A" give 65 + 2 * 31 = 127. Equal instances always
        // produce equal hashes because both fields are used.
        return this.pointName.hashCode() + (this.pointId * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FeedbackFragmentArgs(pointId=");
        builder.append(this.pointId);
        builder.append(", pointName=");
        builder.append(this.pointName);
        builder.append(")");
        return builder.toString();
    }
}
