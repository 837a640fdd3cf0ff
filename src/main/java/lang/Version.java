/*
 * Fixed version 1.8.22, held as three parts plus an integer code. Ordering, equality and hashing
 * all use only that code, and toString prints the dotted parts.
 */
package lang;

import intrinsics.NullChecks;

import range.IntRange;

public final class Version implements Comparable<Version> {
    public static final Version VERSION = new Version();
    public final  int major;
    public final  int minor;
    public final  int patch;

    public final   int code;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 22;
        // Each component has to fit into 0..255
        boolean contains = true;
        // Each part is compared with the range's last value, 255; 1, 8 and 22 all pass, so the
        // constructor stores the code instead of reaching the throw.
        if (!(1 <= new IntRange(0, 255).last) || !(8 <= new IntRange(0, 255).last) || !(22 <= new IntRange(0, 255).last)) {
            contains = false;
        }
        if (contains) {
            this.code = 67606;
            return;
        }
        throw new IllegalArgumentException("Version components are out of range: 1.8.22".toString());
    }

    @Override
    public final  int compareTo(Version version) {
        Version other = version;
        NullChecks.checkNotNullParameter(other, "other");
        // The sign of the difference gives the order: negative, zero or positive.
        return this.code - other.code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = null;
        // Anything that is not a Version, including null, yields false.
        Version version2 = obj instanceof Version ? (Version) obj : null;
        if (version2 != null) {
            version = version2;
        }
        return version != null && this.code == version.code;
    }

    public  int hashCode() {
        return this.code;
    }

    public  String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
