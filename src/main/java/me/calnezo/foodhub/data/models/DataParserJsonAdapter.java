/*
 * Reads and writes DataParser as a JSON object with one data key, for whatever element type Moshi
 * passes in. The constructor turns the single type argument into a List adapter, and fromJson and
 * toJson hand the data value to that adapter.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class DataParserJsonAdapter<T> extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("data");
    public final JsonAdapter<List<T>> listAdapter;

    /**
     * Moshi passes the DataParser type arguments here, and exactly one is accepted:
     * DataParser<Dish> gives a List<Dish> adapter, while zero or two arguments throw
     * IllegalArgumentException.
     */
    public DataParserJsonAdapter(Moshi moshi, Type[] types) {
        if (types.length == 1) {
            this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "data");
            return;
        }
        String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                + types.length;
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A missing data key is not an error here, unlike the required keys in the Dashboard and
        // Dish adapters: the result is a DataParser whose data is null. If data appears twice, the
        // last value wins.
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                list = this.listAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new DataParser(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null DataParser throws, but one whose data is null is passed to the list adapter
        // unchanged.
        DataParser dataParser = (DataParser) value;
        if (dataParser != null) {
            writer.beginObject();
            writer.name("data");
            this.listAdapter.toJson(writer, dataParser.data);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return c1.a(32, "GeneratedJsonAdapter(DataParser)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
