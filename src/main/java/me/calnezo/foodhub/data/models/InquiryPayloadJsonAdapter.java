/*
 * Converts InquiryPayload to and from a JSON object with point_id and point_name. The constructor
 * gets an int adapter and a String adapter from Moshi. fromJson loops over the object's names,
 * skips unknown ones and stores each recognized value in a local, then builds the payload only
 * once the object has closed and both values exist. toJson writes the two keys in the same order.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryPayloadJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;


    public InquiryPayloadJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is point_id and index 1 is point_name, matching the switch cases.
        this.options = JsonReader.Options.of("point_id", "point_name");
        Set emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(int.class, emptySet, "pointId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "pointName");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been seen yet, which a primitive int could
        // not express.
        Integer pointId = null;
        String pointName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null fails at once with unexpectedNull; a repeated key simply
                    // replaces the earlier value.
                    pointId = this.intAdapter.fromJson(reader);
                    if (pointId == null) {
                        throw Util.unexpectedNull("pointId", "point_id", reader);
                    }
                    break;
                case 1:
                    pointName = this.stringAdapter.fromJson(reader);
                    if (pointName == null) {
                        throw Util.unexpectedNull("pointName", "point_name", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // An absent key is reported only after endObject, and a missing point_id is reported
        // before a missing point_name.
        if (pointId == null) {
            throw Util.missingProperty("pointId", "point_id", reader);
        }
        if (pointName != null) {
            return new InquiryPayload(pointId.intValue(), pointName);
        }
        throw Util.missingProperty("pointName", "point_name", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        InquiryPayload inquiryPayload = (InquiryPayload) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (inquiryPayload != null) {
            writer.beginObject();
            writer.name("point_id");
            // The primitive id is boxed so it goes through the same Integer adapter used for
            // reading.
            this.intAdapter.toJson(writer, Integer.valueOf(inquiryPayload.pointId));
            writer.name("point_name");
            this.stringAdapter.toJson(writer, inquiryPayload.pointName);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return c1.a(36, "GeneratedJsonAdapter(InquiryPayload)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
