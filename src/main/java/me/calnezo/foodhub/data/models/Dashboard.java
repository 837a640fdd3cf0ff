/*
 * Holds one dashboard response: a list of points and a list of dishes, each wrapped in DataParser,
 * plus one recommended point, read from the JSON keys points, dishes and recommended_point. Moshi
 * builds it through DashboardJsonAdapter, and equals, hashCode and toString all use these three
 * fields.
 */
package me.calnezo.foodhub.data.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Dashboard {
    public final Point recommendedPoint;
    public final DataParser<Dish> dishes;
    public final DataParser<Point> points;

    /**
     * Builds a new instance from the three arguments alone; none of this instance's fields are
     * reused.
     */
    public final Dashboard copy(@Json(name = "points") DataParser<Point> points, @Json(name = "dishes") DataParser<Dish> dishes, @Json(name = "recommended_point") Point recommendedPoint) {
        return new Dashboard(points, dishes, recommendedPoint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dashboard)) {
                return false;
            }
            Dashboard dashboard = (Dashboard) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.points, dashboard.points)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dishes, dashboard.dishes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recommendedPoint, dashboard.recommendedPoint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds points, then dishes, then recommendedPoint with multiplier 31, e.g. hashes 1, 2
        // and 3 give (2 + 1 * 31) * 31 + 3 = 1026.
        return this.recommendedPoint.hashCode() + ((this.dishes.hashCode() + (this.points.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Dashboard(points=" + this.points + ", dishes=" + this.dishes + ", recommendedPoint=" + this.recommendedPoint + ")";
    }

    /**
     * Parameter order is points, dishes, recommendedPoint, the same order the adapter and copy
     * use.
     */
    public Dashboard(@Json(name = "points") DataParser<Point> points, @Json(name = "dishes") DataParser<Dish> dishes, @Json(name = "recommended_point") Point recommendedPoint) {
        this.points = points;
        this.dishes = dishes;
        this.recommendedPoint = recommendedPoint;
    }
}
