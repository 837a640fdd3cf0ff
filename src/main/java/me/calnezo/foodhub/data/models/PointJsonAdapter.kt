/*
 * Reads and writes Point as a JSON object, using one delegate adapter per property type, each
 * fetched from Moshi once at construction. fromJson matches each key to its index in options,
 * stores the value in a local, and records in mask0 which defaulted properties were seen. When all
 * of them were seen it calls Point's constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes every property back
 * under the same keys and in the same order.
 */
package me.calnezo.foodhub.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PointJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Point>() {
    /**
     * Each name's position here is the index selectName returns, so this list and the when
     * branches below must stay in the same order; a new key needs a branch with the matching
     * number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "gallery_id",
            "city_id", "facebook_link", "instagram_link", "website_link", "phone", "email",
            "latitude", "longitude", "is_featured", "featured_position", "is_recommended",
            "status", "creator_id", "gallery", "city", "categories", "translation", "dishes",
            "saved")

    /**
     * One Int adapter serves all five Int properties: id, galleryId, cityId, featuredPosition and
     * creatorId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Shared by all eight String properties, latitude and longitude included, since coordinates
     * are kept as text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "facebookLink")

    /**
     * Shared by the three Boolean properties isFeatured, isRecommended and saved.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFeatured")

    private val nullableGalleryAdapter: JsonAdapter<Gallery?> = moshi.adapter(Gallery::class.java,
            emptySet(), "gallery")

    private val cityAdapter: JsonAdapter<City> = moshi.adapter(City::class.java, emptySet(),
            "city")

    /**
     * Requested for the parameterized type DataParser<Category>, so Moshi resolves an adapter for
     * that element type rather than for a raw DataParser.
     */
    private val nullableDataParserOfCategoryAdapter:
            JsonAdapter<DataParser<Category>?> =
            moshi.adapter(Types.newParameterizedType(DataParser::class.java,
            Category::class.java), emptySet(), "categories")

    private val pointTranslationAdapter: JsonAdapter<PointTranslation> =
            moshi.adapter(PointTranslation::class.java, emptySet(), "translation")

    private val nullableDataParserOfDishAdapter:
            JsonAdapter<DataParser<Dish>?> =
            moshi.adapter(Types.newParameterizedType(DataParser::class.java, Dish::class.java),
            emptySet(), "dishes")

    @Volatile
    private var constructorRef: Constructor<Point>? = null

    override fun fromJson(reader: JsonReader): Point {
        // Starts with all 32 bits set. Bit n stands for constructor parameter n and is cleared
        // once that property is read, so a bit still set tells the defaults constructor to use
        // Point's default. Example: JSON holding only id and city gives -1 and 0x1.inv(), which is
        // 0xfffffffe.
        var mask0 = -1

        reader.beginObject()

        // Primitive locals start at 0 or false because reflection cannot pass null into the
        // constructor's primitive parameters. These values are ignored wherever their mask bit
        // stays set.
        var id: Int? = 0
        var galleryId: Int? = 0
        var cityId: Int? = 0
        // Reference locals start null. For a non-null property that stays null, its mask bit is
        // still set, so the defaults constructor replaces the null with Point's default.
        var facebookLink: String? = null
        var instagramLink: String? = null
        var websiteLink: String? = null
        var phone: String? = null
        var email: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var isFeatured: Boolean? = false
        var featuredPosition: Int? = 0
        var isRecommended: Boolean? = false
        var status: String? = null
        var creatorId: Int? = 0
        var gallery: Gallery? = null
        var city: City? = null
        var categories: DataParser<Category>? = null
        var translation: PointTranslation? = null
        var dishes: DataParser<Dish>? = null
        var saved: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is skipped together with its whole value, nested
                    // objects included, rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws a JsonDataException
                    // naming both the property and the JSON key; it does not fall back to the
                    // default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    // 0x1.inv() has every bit set except bit 0, so the and clears only id's bit.
                    // Each branch below clears the bit for its own parameter index.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    galleryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "galleryId", "gallery_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId",
                            "city_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    facebookLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "facebookLink", "facebook_link", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    instagramLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instagramLink", "instagram_link", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    websiteLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "websiteLink", "website_link", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phone", "phone", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email", "email", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude", "latitude", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude", "longitude", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFeatured", "is_featured", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    featuredPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "featuredPosition", "featured_position", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isRecommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isRecommended", "is_recommended", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    creatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "creatorId", "creator_id", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    // gallery is nullable, so a JSON null is stored as it is and still counts as
                    // present by clearing bit 15.
                    gallery = nullableGalleryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // city has no default, so no mask bit is cleared here; whether it is missing
                    // is checked after the loop.
                    city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                            "city", reader)
                }
                17 -> {
                    categories = nullableDataParserOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    translation = pointTranslationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "translation", "translation", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                // dishes also has no default and so clears no mask bit. When the key is absent,
                // dishes stays null and the constructor receives null.
                19 -> dishes = nullableDataParserOfDishAdapter.fromJson(reader)
                20 -> {
                    saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "saved", "saved", reader)
                    // saved is parameter 20, so its bit is 0x100000. The bits for city (0x10000)
                    // and dishes (0x80000) are never cleared.
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        reader.endObject()

        // Every property that has a default value was present in the JSON
        if (mask0 == 0xffe90000.toInt()) {
            // Every cast holds because each defaulted property was assigned a non-null value in
            // the loop; only gallery, categories and dishes may be null. A missing city still
            // throws a JsonDataException through missingProperty.
            @Suppress("UNCHECKED_CAST")
            return Point(
                    id = id as Int,
                    galleryId = galleryId as Int,
                    cityId = cityId as Int,
                    facebookLink = facebookLink as String,
                    instagramLink = instagramLink as String,
                    websiteLink = websiteLink as String,
                    phone = phone as String,
                    email = email as String,
                    latitude = latitude as String,
                    longitude = longitude as String,
                    isFeatured = isFeatured as Boolean,
                    featuredPosition = featuredPosition as Int,
                    isRecommended = isRecommended as Boolean,
                    status = status as String,
                    creatorId = creatorId as Int,
                    gallery = gallery,
                    city = city ?: throw Util.missingProperty("city", "city", reader),
                    categories = categories,
                    translation = translation as PointTranslation,
                    dishes = dishes,
                    saved = saved as Boolean
            )
        } else {
            // The defaults constructor takes the 21 properties, then the mask Int, then a
            // DefaultConstructorMarker. These types must match Point's declaration exactly or
            // getDeclaredConstructor throws NoSuchMethodException, so any change to Point's
            // properties must be reflected in this list.
            val localConstructor = this.constructorRef
                    ?: Point::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Gallery::class.java, City::class.java, DataParser::class.java, PointTranslation::class.java,
                    DataParser::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow declaration order, then mask0 so that Kotlin applies defaults for
            // the bits still set, then null for the marker. Example: JSON without saved leaves bit
            // 20 set, so saved takes Point's default of false.
            return localConstructor.newInstance(
                    id,
                    galleryId,
                    cityId,
                    facebookLink,
                    instagramLink,
                    websiteLink,
                    phone,
                    email,
                    latitude,
                    longitude,
                    isFeatured,
                    featuredPosition,
                    isRecommended,
                    status,
                    creatorId,
                    gallery,
                    city ?: throw Util.missingProperty("city", "city", reader),
                    categories,
                    translation,
                    dishes,
                    saved,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws because this adapter always writes an object; wrapping it with
     * nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Point?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, saved and city included, under the same keys fromJson reads,
        // so the output can be parsed back by this adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("gallery_id")
        intAdapter.toJson(writer, value_.galleryId)

        writer.name("city_id")
        intAdapter.toJson(writer, value_.cityId)

        writer.name("facebook_link")
        stringAdapter.toJson(writer, value_.facebookLink)

        writer.name("instagram_link")
        stringAdapter.toJson(writer, value_.instagramLink)

        writer.name("website_link")
        stringAdapter.toJson(writer, value_.websiteLink)

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)

        writer.name("is_featured")
        booleanAdapter.toJson(writer, value_.isFeatured)

        writer.name("featured_position")
        intAdapter.toJson(writer, value_.featuredPosition)

        writer.name("is_recommended")
        booleanAdapter.toJson(writer, value_.isRecommended)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("creator_id")
        intAdapter.toJson(writer, value_.creatorId)

        writer.name("gallery")
        nullableGalleryAdapter.toJson(writer, value_.gallery)

        writer.name("city")
        cityAdapter.toJson(writer, value_.city)

        writer.name("categories")
        nullableDataParserOfCategoryAdapter.toJson(writer, value_.categories)

        writer.name("translation")
        pointTranslationAdapter.toJson(writer, value_.translation)

        writer.name("dishes")
        nullableDataParserOfDishAdapter.toJson(writer, value_.dishes)

        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)

        writer.endObject()
    }

    /**
     * The capacity of 27 is exactly the length of GeneratedJsonAdapter(Point), so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Point").append(')') }
}
