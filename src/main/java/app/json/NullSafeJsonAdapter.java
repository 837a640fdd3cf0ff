/*
 * Wraps a Moshi JsonAdapter so that JSON null maps to Java null in both directions, and every
 * other value passes to the wrapped adapter.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    // A JSON null token is consumed and null returned instead of delegating
    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        // Null is written as JSON null without consulting the delegate, so the delegate never
        // receives a null value.
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        // Labels the adapter after its delegate: a delegate printing as X gives "X.nullSafe()".
        return this.delegate + ".nullSafe()";
    }
}
