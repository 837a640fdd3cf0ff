/*
 * Converts DishTypeTranslation to and from a JSON object with the keys id, dish_type_id, locale
 * and name, using one shared Int adapter and one shared String adapter from Moshi. fromJson reads
 * the keys in any order and clears one mask bit per parameter it sees. A complete object goes
 * through the primary constructor; otherwise a cached reflective default-argument constructor
 * fills the gaps. toJson writes all four keys every time.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DishTypeTranslationJsonAdapter(moshi: Moshi) : JsonAdapter<DishTypeTranslation>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dish_type_id", "locale", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locale")

    @Volatile
    private var constructorRef: Constructor<DishTypeTranslation>? = null

    override fun fromJson(reader: JsonReader): DishTypeTranslation {
        // These are placeholders whose use depends on the mask: locale and name stay null unless
        // read, and a set bit makes the default constructor ignore them.
        var id: Int? = 0
        var dishTypeId: Int? = 0
        var locale: String? = null
        var name: String? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than letting the property take its
                    // default.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dishTypeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dishTypeId", "dish_type_id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    locale = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locale", "locale", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not stop the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16, meaning every key was read, so each cast
        // below holds.
        if (mask == -16) {
            return DishTypeTranslation(
                id = id as Int,
                dishTypeId = dishTypeId as Int,
                locale = locale as String,
                name = name as String
            )
        }
        // Missing values are filled in with their defaults by the synthetic constructor
        val localConstructor = constructorRef
            ?: DishTypeTranslation::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Set bits mark the arguments to replace with defaults; JSON with only id and locale gives
        // -1 & ~1 & ~4 = -6, so dishTypeId becomes 0 and name becomes "".
        return localConstructor.newInstance(id, dishTypeId, locale, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DishTypeTranslation?) {
        if (value == null) {
            // Null input is rejected here; nullSafe() wraps the adapter to handle nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("dish_type_id")
        intAdapter.toJson(writer, value.dishTypeId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 41 matches GeneratedJsonAdapter(DishTypeTranslation): 21 + 19 + 1
        // characters.
        val stringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(").append("DishTypeTranslation").append(')')
        return stringBuilder.toString()
    }
}
