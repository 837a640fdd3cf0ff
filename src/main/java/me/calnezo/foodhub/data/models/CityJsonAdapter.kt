/*
 * Builds a City from a JSON object by starting at City() and copying in id and translation as
 * their keys appear; unknown keys are skipped. The nested object goes to the CityTranslation
 * adapter Moshi supplies. Writing emits id, then translation.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts City to and from JSON. An absent key keeps the data class default.
 */
class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Taken from moshi, so the nested object is parsed and written by whatever adapter Moshi has
     * for CityTranslation.
     */
    private val translationAdapter: JsonAdapter<CityTranslation> =
        moshi.adapter(CityTranslation::class.java, emptySet(), "translation")

    override fun fromJson(reader: JsonReader): City {
        var value = City()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = value.copy(id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader))
                // A translation key whose value is null throws JsonDataException; only an absent
                // key keeps the empty default.
                1 -> value = value.copy(translation = translationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translation", "translation", reader))
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return value
    }

    override fun toJson(writer: JsonWriter, value: City?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("translation")
        translationAdapter.toJson(writer, value.translation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(City)"
}
