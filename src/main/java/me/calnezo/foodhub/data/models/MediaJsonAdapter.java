/*
 * Converts Media to and from a JSON object with id, extension, filename and original_filename. It
 * holds one int adapter and one String adapter, and the String adapter is shared by the three text
 * fields. fromJson reads names in any order into nullable locals, skips unknown names, and after
 * the closing brace requires all four before calling the Media constructor. toJson writes the four
 * keys in a fixed order. A JSON null on a known key fails at once with unexpectedNull, and an
 * absent key fails after the object ends with missingProperty.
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

public final class MediaJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;


    public MediaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order sets the selectName indexes 0 to 3, so it must stay in step with the switch
        // cases in fromJson.
        this.options = JsonReader.Options.of("id", "extension", "filename", "original_filename");
        Set emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(int.class, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "extension");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start null so the final checks can tell a missing key from a present one; id
        // is an Integer for the same reason.
        Integer id = null;
        String extension = null;
        String filename = null;
        String originalFilename = null;
        while (reader.hasNext()) {
            // With a duplicated key the last occurrence wins, because each case simply assigns.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    extension = this.stringAdapter.fromJson(reader);
                    if (extension == null) {
                        throw Util.unexpectedNull("extension", "extension", reader);
                    }
                    break;
                case 2:
                    filename = this.stringAdapter.fromJson(reader);
                    if (filename == null) {
                        throw Util.unexpectedNull("filename", "filename", reader);
                    }
                    break;
                case 3:
                    originalFilename = this.stringAdapter.fromJson(reader);
                    if (originalFilename == null) {
                        throw Util.unexpectedNull("originalFilename", "original_filename", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // The id is unboxed only after the null check, so a missing id raises missingProperty
        // rather than a NullPointerException.
        int intValue = id;
        if (extension == null) {
            throw Util.missingProperty("extension", "extension", reader);
        }
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader);
        }
        if (originalFilename == null) {
            throw Util.missingProperty("originalFilename", "original_filename", reader);
        }
        // The arguments follow the constructor's order: id, extension, filename, originalFilename.
        return new Media(intValue, extension, filename, originalFilename);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Media media = (Media) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (media != null) {
            writer.beginObject();
            writer.name("id");
            // The output always contains all four keys, so it reads back through fromJson without
            // missingProperty errors.
            this.intAdapter.toJson(writer, Integer.valueOf(media.id));
            writer.name("extension");
            this.stringAdapter.toJson(writer, media.extension);
            writer.name("filename");
            this.stringAdapter.toJson(writer, media.filename);
            writer.name("original_filename");
            this.stringAdapter.toJson(writer, media.originalFilename);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return c1.a(27, "GeneratedJsonAdapter(Media)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
