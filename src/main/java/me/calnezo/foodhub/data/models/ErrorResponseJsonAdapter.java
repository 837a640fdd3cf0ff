/*
 * Converts ErrorResponse to and from a JSON object with the keys message, error_code, status_code
 * and errors. The constructor gets one String adapter and one adapter for a map of string lists
 * from the given Moshi instance. fromJson walks the object's names and fills local variables, and
 * only after the closing brace checks that all four were seen before it builds the result. toJson
 * writes the four keys in a fixed order. A key given as JSON null fails at once, an absent key
 * fails after the object ends, and unknown keys are skipped.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indexes selectName returns, so cases 0 to 3 in fromJson
     * must follow it.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, List<String>>> mapAdapter;
    /**
     * Shared by the three string-valued keys.
     */
    public final JsonAdapter<String> stringAdapter;


    public ErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("message", "error_code", "status_code", "errors");
        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "message");
        // The map type Map<String, List<String>> is built at run time, because a class literal
        // cannot name a generic type.
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)), emptySet, "errors");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String message = null;
        String errorCode = null;
        String statusCode = null;
        Map<String, List<String>> errors = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown name is consumed together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                    break;
                case 1:
                    errorCode = this.stringAdapter.fromJson(reader);
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "error_code", reader);
                    }
                    break;
                case 2:
                    statusCode = this.stringAdapter.fromJson(reader);
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "status_code", reader);
                    }
                    break;
                case 3:
                    errors = this.mapAdapter.fromJson(reader);
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The checks run in this order, so when several keys are missing the error names message
        // first, then error_code, and so on.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        if (errorCode == null) {
            throw Util.missingProperty("errorCode", "error_code", reader);
        }
        if (statusCode == null) {
            throw Util.missingProperty("statusCode", "status_code", reader);
        }
        if (errors != null) {
            return new ErrorResponse(message, errorCode, statusCode, errors);
        }
        throw Util.missingProperty("errors", "errors", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ErrorResponse errorResponse = (ErrorResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // All four keys are written even when the map is empty, so the output always passes
        // fromJson's required-key checks.
        if (errorResponse != null) {
            writer.beginObject();
            writer.name("message");
            this.stringAdapter.toJson(writer, errorResponse.message);
            writer.name("error_code");
            this.stringAdapter.toJson(writer, errorResponse.errorCode);
            writer.name("status_code");
            this.stringAdapter.toJson(writer, errorResponse.statusCode);
            writer.name("errors");
            this.mapAdapter.toJson(writer, errorResponse.errors);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return c1.a(35, "GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
