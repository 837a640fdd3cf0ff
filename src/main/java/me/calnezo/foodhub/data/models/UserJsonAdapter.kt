/*
 * Converts User objects to and from thirteen-key JSON objects. fromJson matches each key through a
 * name table, stores the value in a local and clears that key's bit in mask, skipping unknown
 * keys. After the object closes, the mask shows whether every key was present. If so, the plain
 * constructor is called. Otherwise a reflective constructor, looked up once and cached, receives
 * the mask so User's declared defaults fill the gaps. toJson writes every property in one fixed
 * order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * The index in this table equals the when branch and the mask bit below; for example id is
   * option 10 and clears bit 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activated", "address", "banned",
      "birthdate", "city", "country", "email", "full_name", "gender", "group", "id", "locale",
      "telephone")

  /**
   * Shared by activated, banned and id; the string adapter below is likewise shared by all ten
   * string properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Holds the reflective constructor after the first partial object; volatile makes it visible
   * across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * 26 is the length of the label built below.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
    }

  override fun fromJson(reader: JsonReader): User {
    // Int locals start at 0, not null, because the reflective path passes them to primitive int
    // parameters; the value is ignored whenever its bit stays set.
    var activated: Int? = 0
    var address: String? = null
    var banned: Int? = 0
    var birthdate: String? = null
    var city: String? = null
    var country: String? = null
    var email: String? = null
    var fullName: String? = null
    var gender: String? = null
    var group: String? = null
    var id: Int? = 0
    var locale: String? = null
    var telephone: String? = null
    // All bits set means every property still needs its default until its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown name and its whole value, nested objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any known key throws through Util.unexpectedNull, which is passed both
          // the property name and the JSON key, rather than falling back to the default.
          activated = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activated",
              "activated", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          banned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banned", "banned",
              reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
              "birthdate", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "full_name", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
              reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone",
              "telephone", reader)
          mask = mask and (1 shl 12).inv()
        }
      }
    }
    reader.endObject()
    // Thirteen keys clear bits 0 to 12, leaving 0xffffe000. If only telephone is absent, bit 12
    // stays set and mask is 0xfffff000. The reflective branch then runs, and telephone gets its
    // default empty string.
    if (mask == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
        activated!!,
        address!!,
        banned!!,
        birthdate!!,
        city!!,
        country!!,
        email!!,
        fullName!!,
        gender!!,
        group!!,
        id!!,
        locale!!,
        telephone!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User> = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent strings are passed as null and absent ints as 0. The defaults constructor replaces
      // each one whose mask bit is set, so User never keeps those placeholders.
      return localConstructor.newInstance(
        activated,
        address,
        banned,
        birthdate,
        city,
        country,
        email,
        fullName,
        gender,
        group,
        id,
        locale,
        telephone,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in constructor order with the same names the reader matches. Output read
    // back through fromJson clears every bit and takes the direct-constructor branch.
    writer.beginObject()
    writer.name("activated")
    intAdapter.toJson(writer, value_.activated)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("banned")
    intAdapter.toJson(writer, value_.banned)
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("group")
    stringAdapter.toJson(writer, value_.group)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
