/*
 * Reads a JSON object key by key into a CategoryTranslation. It starts from the all-default
 * instance and uses copy to replace one field for each recognised key, skipping unknown keys.
 * Writing emits all four keys in a fixed order. Both directions share the Int and String adapters
 * taken from the Moshi instance at construction.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts CategoryTranslation to and from JSON. An absent key keeps the data class default.
 */
class CategoryTranslationJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTranslation>() {
    /**
     * The order here sets the numbers selectName returns: 0 for id, 1 for category_id, 2 for
     * locale, 3 for name, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category_id", "locale", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locale")

    override fun fromJson(reader: JsonReader): CategoryTranslation {
        var value = CategoryTranslation()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit JSON null throws JsonDataException from
                // unexpectedNull instead of keeping the default. If a key repeats, the last value
                // wins.
                0 -> value = value.copy(id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader))
                1 -> value = value.copy(categoryId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "category_id", reader))
                2 -> value = value.copy(locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader))
                3 -> value = value.copy(name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader))
                -1 -> {
                    // Both the name and the value must be skipped so the reader is left on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return value
    }

    override fun toJson(writer: JsonWriter, value: CategoryTranslation?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("category_id")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryTranslation)"
}
