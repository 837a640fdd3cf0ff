/*
 * Converts Gallery to and from a JSON object with nine keys. Moshi supplies the adapters: one for
 * Int, one for String and one for the parameterized DataParser<Media>. fromJson reads the keys in
 * any order and clears one mask bit for each of the eight defaulted properties it sees. It then
 * calls the primary constructor when all eight are present and a cached reflective
 * default-argument constructor otherwise. media is handled apart from the others: it may be null
 * and has no mask bit. toJson writes every key, media included.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalleryJsonAdapter(moshi: Moshi) : JsonAdapter<Gallery>() {
    /**
     * selectName returns an index into this list, so the nine when branches in fromJson depend on
     * this order, with media at index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "cover_thumbnail", "title", "description", "is_private", "media_count", "creator_id", "media")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    /**
     * Types.newParameterizedType gives Moshi the element type Media, so the adapter is built for
     * DataParser<Media> rather than a raw DataParser.
     */
    private val dataParserOfMediaAdapter: JsonAdapter<DataParser<Media>?> = moshi.adapter(Types.newParameterizedType(DataParser::class.java, Media::class.java), emptySet(), "media")

    @Volatile
    private var constructorRef: Constructor<Gallery>? = null

    override fun fromJson(reader: JsonReader): Gallery {
        // These are placeholders: string fields stay null and ints stay 0 until read, and the mask
        // decides whether the constructor uses them.
        var id: Int? = 0
        var cover: String? = null
        var coverThumbnail: String? = null
        var title: String? = null
        var description: String? = null
        var isPrivate: Int? = 0
        var mediaCount: Int? = 0
        var creatorId: Int? = 0
        var media: DataParser<Media>? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For the eight defaulted properties, an explicit JSON null throws instead of
                    // giving the default.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    cover = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    coverThumbnail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coverThumbnail", "cover_thumbnail", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isPrivate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrivate", "is_private", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    mediaCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mediaCount", "media_count", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    creatorId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creatorId", "creator_id", reader)
                    mask = mask and 0x80.inv()
                }
                // media accepts JSON null and clears no mask bit, because it has no default and is
                // always passed through exactly as read.
                8 -> media = dataParserOfMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -256 is -1 with its eight low bits cleared, so every defaulted key was read; bit 8 is
        // never touched because media never clears a bit.
        if (mask == -256) {
            return Gallery(
                id = id as Int,
                cover = cover as String,
                coverThumbnail = coverThumbnail as String,
                title = title as String,
                description = description as String,
                isPrivate = isPrivate as Int,
                mediaCount = mediaCount as Int,
                creatorId = creatorId as Int,
                media = media
            )
        }
        // Missing values are filled in with their defaults by the synthetic constructor
        val localConstructor = constructorRef
            ?: Gallery::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DataParser::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For input {"id":5,"media":null} the mask is -2: cover and the other missing fields are
        // passed as null or 0 but take their defaults, while media is passed as null unchanged.
        return localConstructor.newInstance(
            id, cover, coverThumbnail, title, description, isPrivate, mediaCount, creatorId, media, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: Gallery?) {
        if (value == null) {
            // Null input is rejected; nullSafe() wraps the adapter to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("cover_thumbnail")
        stringAdapter.toJson(writer, value.coverThumbnail)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("is_private")
        intAdapter.toJson(writer, value.isPrivate)
        writer.name("media_count")
        intAdapter.toJson(writer, value.mediaCount)
        writer.name("creator_id")
        intAdapter.toJson(writer, value.creatorId)
        writer.name("media")
        // media is written through its own adapter, so a null media goes to that adapter instead
        // of being dropped here.
        dataParserOfMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 29 equals the length of GeneratedJsonAdapter(Gallery): 21 + 7 + 1
        // characters.
        val stringBuilder = StringBuilder(29)
        stringBuilder.append("GeneratedJsonAdapter(").append("Gallery").append(')')
        return stringBuilder.toString()
    }
}
