/*
 * Reads and writes ApiListData with Moshi, resolving a DataParser adapter for the single type
 * argument. fromJson accepts null for message, status code and error code, but data must be
 * present and non-null. Only error_code has a default. Its presence decides between the plain
 * constructor and the cached reflective default-argument constructor. toJson writes all four names
 * in a fixed order, including null values.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiListDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ApiListData<T>>() {
    init {
        // The single type argument is used as the T in DataParser<T> when the data adapter is
        // built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * These positions give the selectName indexes used below: 0 message, 1 status_code, 2 data, 3
     * error_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status_code", "data", "error_code")
        
    /**
     * Both adapters are typed nullable, so a JSON null for message, status_code or error_code is
     * stored rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
        
    /**
     * javaObjectType matches the boxed, nullable Int that the statusCode parameter takes.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
        
    private val dataParserAdapter: JsonAdapter<DataParser<T>> =
        moshi.adapter(Types.newParameterizedType(DataParser::class.java, types[0]), emptySet(), "data")
        
    @Volatile
    private var constructorRef: Constructor<ApiListData<T>>? = null

    public override fun fromJson(reader: JsonReader): ApiListData<T> {
        var message: String? = null
        var statusCode: Int? = null
        var data: DataParser<T>? = null
        var errorCode: String? = null
        // Only bit 3 (error_code) is ever cleared, because it is the one parameter with a default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> statusCode = intAdapter.fromJson(reader)
                2 -> {
                    data = dataParserAdapter.fromJson(reader)
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                3 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed as given rather than replaced by the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With error_code present the mask is 0xfffffff7 and the plain constructor runs. Without
        // it the mask stays 0xffffffff, and the synthetic constructor gives errorCode its default
        // null.
        if (mask == 0xfffffff7.toInt()) {
            if(data == null) throw Util.missingProperty("data_", "data", reader)
            @Suppress("UNCHECKED_CAST")
            return ApiListData(message, statusCode, data, errorCode)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ApiListData<T>>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the declared types, followed by the mask and the
                // marker the default-argument constructor expects.
                localConstructor = ApiListData::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, DataParser::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiListData<T>>
                this.constructorRef = localConstructor
            }
            // Missing data is reported before the reflective call, so no object is built without a
            // payload.
            if(data == null) throw Util.missingProperty("data_", "data", reader)
            return localConstructor.newInstance(message, statusCode, data, errorCode, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiListData<T>?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("data")
        dataParserAdapter.toJson(writer, value_.data)
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(21 /* "GeneratedJsonAdapter(".length */ + "ApiListData".length
                + 1 /* ")".length */)
        sb.append("GeneratedJsonAdapter(ApiListData)")
        return sb.toString()
    }
}
