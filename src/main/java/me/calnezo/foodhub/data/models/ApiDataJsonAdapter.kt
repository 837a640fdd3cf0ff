/*
 * Reads and writes ApiData envelopes with Moshi and hands the payload to an adapter resolved for
 * the single type argument. While reading, fromJson records in a bitmask which defaulted fields
 * were present. If all of them were, it calls the plain constructor; otherwise it calls the Kotlin
 * default-argument constructor, which is looked up once by reflection and cached. toJson always
 * writes all four names in the same fixed order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ApiData<T>>() {
    init {
        // Exactly one resolved type argument is required because ApiData has the single parameter
        // T, and types[0] is what dataAdapter is built from.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of these names fixes the indexes selectName returns in fromJson: 0 is data, 1
     * message, 2 status_code, 3 access_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status_code", "access_token")
        
    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")
        
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
        
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")
        
    /**
     * Volatile so a constructor found on one thread is visible to others; two threads racing here
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ApiData<T>>? = null

    public override fun fromJson(reader: JsonReader): ApiData<T> {
        var data: T? = null
        var message: String? = null
        var statusCode: Int? = 0
        var accessToken: String? = null
        // A set bit tells the default-argument constructor to use the default for the parameter at
        // that position. Bits 1 to 3 are cleared as message, status_code and access_token are
        // read, while bit 0 (data, which has no default) stays set.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    statusCode = intAdapter.fromJson(reader)
                    if (statusCode == null) throw Util.unexpectedNull("statusCode", "status_code", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) throw Util.unexpectedNull("accessToken", "access_token", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three defaulted fields were read, the mask is exactly 0xfffffff1 and the plain
        // constructor receives real values for each.
        if (mask == 0xfffffff1.toInt()) {
            if(data == null) throw Util.missingProperty("data_", "data", reader)
            @Suppress("UNCHECKED_CAST")
            return ApiData(data, message as String, statusCode as Int, accessToken as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ApiData<T>>? = this.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the erased payload as Any, the four values, the
                // mask and a marker. For example, JSON with only data and message leaves the mask
                // at 0xfffffffd, so statusCode becomes 0 and accessToken becomes "" from their
                // defaults.
                localConstructor = ApiData::class.java.getDeclaredConstructor(Any::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiData<T>>
                this.constructorRef = localConstructor
            }
            // A body without data fails here with a missing-property error instead of producing an
            // object.
            if(data == null) throw Util.missingProperty("data_", "data", reader)
            return localConstructor.newInstance(data, message, statusCode, accessToken, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiData<T>?) {
        // Nulls are rejected here; callers that need them must wrap the adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity equals the exact length of the fixed text appended next.
        val sb = StringBuilder(21 /* "GeneratedJsonAdapter(".length */ + "ApiData".length
                + 1 /* ")".length */)
        sb.append("GeneratedJsonAdapter(ApiData)")
        return sb.toString()
    }
}
