/*
 * Converts PointTranslation objects to and from six-key JSON objects. fromJson reads each key into
 * a local and clears that key's bit in mask. When the object closes, a fully cleared low range
 * calls the constructor directly. Otherwise a reflective constructor, looked up once and cached,
 * receives the mask so absent fields take their defaults. toJson writes all six keys in one fixed
 * order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PointTranslationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointTranslation>() {
  /**
   * The position of each name here is the index selectName returns, and it also fixes the when
   * branch and the mask bit for that field, so reordering the names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "locale",
      "name", "point_id", "tips_and_advices")

  /**
   * This one adapter serves both id and point_id, and the string adapter below serves all four
   * string fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Holds the reflective constructor once found; volatile makes a stored lookup visible to other
   * threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PointTranslation>? = null

  /**
   * The capacity of 38 equals the length of the label built below.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PointTranslation").append(')')
    }

  override fun fromJson(reader: JsonReader): PointTranslation {
    var id: Int? = 0
    var description: String? = null
    var locale: String? = null
    var name: String? = null
    var pointId: Int? = 0
    var tipsAndAdvices: String? = null
    // Starts with all 32 bits set; reading option i clears bit i, so a key that never appears
    // leaves its bit set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws instead of being stored, and a repeated key simply overwrites the
          // earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          pointId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointId", "point_id",
              reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          tipsAndAdvices = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "tipsAndAdvices", "tips_and_advices", reader)
          mask = mask and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // Six keys clear bits 0 to 5, leaving 0xffffffc0. A body with only id and name clears bits 0
    // and 3, giving 0xfffffff6, so it takes the reflective branch.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PointTranslation(
        id!!,
        description!!,
        locale!!,
        name!!,
        pointId!!,
        tipsAndAdvices!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PointTranslation> = this.constructorRef ?:
          PointTranslation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Missing ints still hold the placeholder 0 because those parameters are primitive int. The
      // defaults constructor ignores any argument whose mask bit is set, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
        id,
        description,
        locale,
        name,
        pointId,
        tipsAndAdvices,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PointTranslation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing uses the same names the reader accepts, so output read back here takes the
    // direct-constructor branch.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("point_id")
    intAdapter.toJson(writer, value_.pointId)
    writer.name("tips_and_advices")
    stringAdapter.toJson(writer, value_.tipsAndAdvices)
    writer.endObject()
  }
}
