/*
 * Converts DishType to and from a JSON object with the keys id, creator_id and translation, and
 * hands each value to an adapter obtained from Moshi. fromJson accepts the keys in any order and
 * records in a bit mask which constructor parameters it saw. It then calls the primary constructor
 * or a cached reflective default-argument constructor. toJson always writes all three keys in a
 * fixed order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DishTypeJsonAdapter(moshi: Moshi) : JsonAdapter<DishType>() {
    /**
     * selectName returns the index of a name in this list, so the branch numbers in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "creator_id", "translation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val dishTypeTranslationAdapter: JsonAdapter<DishTypeTranslation> = moshi.adapter(DishTypeTranslation::class.java, emptySet(), "translation")

    @Volatile
    private var constructorRef: Constructor<DishType>? = null

    override fun fromJson(reader: JsonReader): DishType {
        // These starting values are placeholders: a value counts only once its mask bit is
        // cleared, and the default-argument constructor ignores any argument whose bit is still
        // set.
        var id: Int? = 0
        var creatorId: Int? = 0
        var translation: DishTypeTranslation? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a key throws here instead of falling back to the
                    // property's default.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    creatorId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creatorId", "creator_id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    translation = dishTypeTranslationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translation", "translation", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, which means all three keys were present, so
        // the casts below cannot fail.
        if (mask == -8) {
            return DishType(
                id = id as Int,
                creatorId = creatorId as Int,
                translation = translation as DishTypeTranslation
            )
        }
        // Missing values are filled in with their defaults by the synthetic constructor
        val localConstructor = constructorRef
            ?: DishType::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DishTypeTranslation::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask tells Kotlin's default-argument constructor which arguments to replace with
        // defaults, and null fills the marker parameter; JSON holding only id gives mask -2, so
        // creatorId and translation come from their defaults.
        return localConstructor.newInstance(id, creatorId, translation, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DishType?) {
        if (value == null) {
            // Null input is rejected because this adapter handles only non-null values; nullSafe()
            // wraps it to allow nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("creator_id")
        intAdapter.toJson(writer, value.creatorId)
        writer.name("translation")
        dishTypeTranslationAdapter.toJson(writer, value.translation)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 30 is exactly the length of GeneratedJsonAdapter(DishType), which is 21 +
        // 8 + 1 characters.
        val stringBuilder = StringBuilder(30)
        stringBuilder.append("GeneratedJsonAdapter(").append("DishType").append(')')
        return stringBuilder.toString()
    }
}
