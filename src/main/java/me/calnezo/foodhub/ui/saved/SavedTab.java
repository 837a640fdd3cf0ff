/*
 * Gives each saved tab a small value type whose equality depends on both the subtype and the
 * count.
 */
package me.calnezo.foodhub.ui.saved;

/**
 * Describes a saved tab together with a count: the tab being shown and its item count, which feeds
 * the saved subtitle. Only Points and Dishes extend it (sealed).
 */
public abstract class SavedTab {

    private SavedTab() {
    }

    public static final class Points extends SavedTab {
        public final int num;

        /**
         * Any int is stored as given, and zero or negative counts are not rejected.
         */
        public Points(int i) {
            super();
            this.num = i;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Points)) {
                return false;
            }
            Points points = (Points) o;
            // Equal only to another Points with the same num. Points(3) and Dishes(3) differ
            // because the instanceof check is made against this class.
            return num == points.num;
        }

        @Override
        public final int hashCode() {
            // The hash is the count itself, so Points(3) and Dishes(3) share hash 3 while staying
            // unequal, and hash-based collections tell them apart through equals.
            return num;
        }

        @Override
        public final String toString() {
            return "Points(num=" + num + ")";
        }
    }

    public static final class Dishes extends SavedTab {
        public final int num;

        public Dishes(int i) {
            super();
            this.num = i;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Dishes)) {
                return false;
            }
            Dishes dishes = (Dishes) o;
            // Mirrors Points: Dishes(5) equals Dishes(5) but never Points(5).
            return num == dishes.num;
        }

        @Override
        public final int hashCode() {
            return num;
        }

        @Override
        public final String toString() {
            return "Dishes(num=" + num + ")";
        }
    }
}
