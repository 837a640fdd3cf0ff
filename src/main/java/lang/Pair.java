/*
 * Immutable pair of two possibly-null values, compared, hashed and printed by both parts.
 */
package lang;

import intrinsics.NullChecks;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final  A first;
    public final  B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return NullChecks.areEqual(this.first, pair.first) && NullChecks.areEqual(this.second, pair.second);
    }

    public final  int hashCode() {
        A first = this.first;
        int secondHash = 0;
        // The hash is 31 times the first part's hash plus the second's, with null counting as 0;
        // for example, (null, "a") hashes to 0 * 31 + 97 = 97.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    public final  String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
