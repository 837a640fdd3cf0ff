/*
 * Converts DishTranslation to and from JSON objects with Moshi. fromJson reads the known keys by
 * index and tracks which ones appeared in a bit mask. It calls the plain constructor when all
 * seven were found, or Kotlin's defaults constructor otherwise, caching that constructor after its
 * first lookup. toJson writes all seven keys in a fixed order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DishTranslationJsonAdapter(moshi: Moshi) : JsonAdapter<DishTranslation>() {
  /**
   * The order of these names sets the index selectName returns, which the cases in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dish_id", "locale",
      "title", "subtitle", "description", "additional_notes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  /**
   * Looked up by reflection on the first partial object and reused after; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<DishTranslation>? = null

  override fun fromJson(reader: JsonReader): DishTranslation {
    var id: Int? = 0
    var dishId: Int? = 0
    var locale: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var additionalNotes: String? = null
    // Each bit cleared marks a property read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; a repeated key
          // simply overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          dishId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishId", "dish_id",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
              "locale", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          additionalNotes = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("additionalNotes", "additional_notes", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the low seven bits of -1 leaves -128, so this branch runs only when every key was
    // present. If only title is missing, mask0 is -120 and bit 3 stays set.
    if (mask0 == -128) {
      return DishTranslation(
          id = id as Int,
          dishId = dishId as Int,
          locale = locale as String,
          title = title as String,
          subtitle = subtitle as String,
          description = description as String,
          additionalNotes = additionalNotes as String
      )
    } else {
      // Some properties are missing, so let the defaults constructor fill them in.
      val localConstructor: Constructor<DishTranslation> = this.constructorRef
          ?: DishTranslation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing mask tells the defaults constructor which arguments to replace; for -120 it
      // uses the empty-string default for title and ignores the null passed in. The last argument
      // is the marker Moshi passes for that parameter.
      return localConstructor.newInstance(
          id, dishId, locale, title, subtitle, description, additionalNotes, mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DishTranslation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including empty strings, so the output has all seven keys.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("dish_id")
    intAdapter.toJson(writer, value.dishId)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("additional_notes")
    stringAdapter.toJson(writer, value.additionalNotes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DishTranslation)"
}
