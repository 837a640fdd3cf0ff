/*
 * Reads and writes Category with Moshi. fromJson rejects JSON null for every field and clears a
 * mask bit for each defaulted field it reads. If id, icon and position were all read, it builds
 * the object directly; otherwise it uses the reflective default-argument constructor, cached after
 * the first lookup. Translation is required on both paths, and toJson writes all four fields in
 * order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "position", "translation")
        
    /**
     * A single Int adapter serves both id and position; being non-null, it makes a JSON null raise
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
        
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")
        
    private val translationAdapter: JsonAdapter<CategoryTranslation> =
        moshi.adapter(CategoryTranslation::class.java, emptySet(), "translation")
        
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    public override fun fromJson(reader: JsonReader): Category {
        var id: Int? = 0
        var icon: String? = null
        var position: Int? = 0
        var translation: CategoryTranslation? = null
        // Bits 0, 1 and 2 stand for id, icon and position and are cleared when each is read.
        // Translation has no default, so its bit is never touched.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) throw Util.unexpectedNull("icon", "icon", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) throw Util.unexpectedNull("position", "position", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    translation = translationAdapter.fromJson(reader)
                    if (translation == null) throw Util.unexpectedNull("translation", "translation", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading id, icon and position clears the three low bits, giving 0xfffffff8, so the plain
        // constructor gets every value from the JSON.
        if (mask == 0xfffffff8.toInt()) {
            return Category(
                id = id as Int,
                icon = icon as String,
                position = position as Int,
                translation = translation ?: throw Util.missingProperty("translation", "translation", reader)
            )
        } else {
            var localConstructor: Constructor<Category>? = this.constructorRef
            if (localConstructor == null) {
                // For example, JSON with only id and translation leaves the mask at 0xfffffffe.
                // Bits 1 and 2 stay set, so icon becomes "" and position becomes 0 from their
                // defaults, while id keeps the value read.
                localConstructor = Category::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, CategoryTranslation::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The missing-translation check runs while the arguments are evaluated, so newInstance
            // is never reached without a translation.
            return localConstructor.newInstance(id, icon, position, translation ?: throw
                    Util.missingProperty("translation", "translation", reader), mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Category?) {
        // Null values are refused; nullSafe is the way to allow them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("translation")
        translationAdapter.toJson(writer, value_.translation)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity is sized to the exact length of the fixed name written below.
        val sb = StringBuilder(21 /* "GeneratedJsonAdapter(".length */ + "Category".length
                + 1 /* ")".length */)
        sb.append("GeneratedJsonAdapter(Category)")
        return sb.toString()
    }
}
