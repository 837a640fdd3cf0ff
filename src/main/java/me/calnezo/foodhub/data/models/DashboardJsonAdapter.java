/*
 * Converts between a JSON object and Dashboard for Moshi. The constructor asks Moshi for one
 * delegate adapter per field: two for DataParser parameterized by Point and by Dish, and one for
 * Point. fromJson reads the keys in any order into locals and builds the Dashboard only after the
 * object closes, while toJson writes the three keys back through the same delegates.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DashboardJsonAdapter extends JsonAdapter {
    public final JsonAdapter<DataParser<Dish>> dishesAdapter;
    /**
     * selectName returns the index of the matched key here, 0 for points, 1 for dishes and 2 for
     * recommended_point, or -1 for any other key, and the branches in fromJson rely on that order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("points", "dishes", "recommended_point");
    public final JsonAdapter<DataParser<Point>> pointsAdapter;
    public final JsonAdapter<Point> recommendedPointAdapter;

    public DashboardJsonAdapter(Moshi moshi) {
        Type pointsType = Types.newParameterizedType(DataParser.class, Point.class);
        java.util.Set noAnnotations = EmptySet.INSTANCE;
        this.pointsAdapter = moshi.adapter(pointsType, noAnnotations, "points");
        this.dishesAdapter = moshi.adapter(Types.newParameterizedType(DataParser.class, Dish.class), noAnnotations, "dishes");
        this.recommendedPointAdapter = moshi.adapter(Point.class, noAnnotations, "recommendedPoint");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        DataParser<Point> points = null;
        reader.beginObject();
        Point point = null;
        DataParser<Dish> dishes = null;
        // A repeated key overwrites the value read earlier, while a JSON null for any of the three
        // keys throws at once instead of waiting for the checks after the loop.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            Point readPoint = this.recommendedPointAdapter.fromJson(reader);
                            if (readPoint != null) {
                                point = readPoint;
                            } else {
                                throw Util.unexpectedNull("recommendedPoint", "recommended_point", reader);
                            }
                        }
                    } else {
                        DataParser<Dish> readDishes = this.dishesAdapter.fromJson(reader);
                        if (readDishes != null) {
                            dishes = readDishes;
                        } else {
                            throw Util.unexpectedNull("dishes", "dishes", reader);
                        }
                    }
                } else {
                    DataParser<Point> readPoints = this.pointsAdapter.fromJson(reader);
                    if (readPoints != null) {
                        points = readPoints;
                    } else {
                        throw Util.unexpectedNull("points", "points", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields do not
                // fail the parse.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // All three keys are required, and the first one missing is reported in the order points,
        // dishes, recommended_point, e.g. an object holding only dishes fails on points.
        if (points == null) {
            throw Util.missingProperty("points", "points", reader);
        } else if (dishes == null) {
            throw Util.missingProperty("dishes", "dishes", reader);
        } else if (point != null) {
            return new Dashboard(points, dishes, point);
        } else {
            throw Util.missingProperty("recommendedPoint", "recommended_point", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Dashboard dashboard = (Dashboard) value;
        if (dashboard != null) {
            writer.beginObject();
            writer.name("points");
            this.pointsAdapter.toJson(writer, dashboard.points);
            writer.name("dishes");
            this.dishesAdapter.toJson(writer, dashboard.dishes);
            writer.name("recommended_point");
            this.recommendedPointAdapter.toJson(writer, dashboard.recommendedPoint);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return c1.a(31, "GeneratedJsonAdapter(Dashboard)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
