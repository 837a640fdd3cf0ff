/*
 * Converts between a JSON object with seventeen snake_case keys and Dish for Moshi. fromJson reads
 * the keys in any order into locals and uses an int mask to track which properties that have
 * defaults were present. When all of them were present it builds the Dish with the plain
 * constructor; otherwise it uses a constructor found by reflection that takes the mask and
 * supplies defaults for the absent ones. toJson writes every property back under its key in a
 * fixed order, and any exception thrown while reading is passed through rethrow unchanged.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class DishJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<DataParser<DishType>> dishTypesAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Media> mediaAdapter;
    /**
     * The index of a key here is the selectName result handled by the matching case below, 0 for
     * id through 16 for dish_types, and it is also the bit that key clears in the mask, so
     * reordering keys breaks both.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "point_id", "image_id", "dish_type_id", "is_verified", "is_featured", "featured_position", "is_protected_designation_of_origin", "is_protected_geographical_indication", "is_traditional_speciality_guaranteed", "is_gluten_free", "is_vegan", "is_vegetarian", "creator_id", "image", "translation", "dish_types");
    public final JsonAdapter<DishTranslation> translationAdapter;
    /**
     * Caches the mask-taking Dish constructor after its first lookup; volatile makes the stored
     * value visible to other threads, and concurrent first calls may each look it up and store it,
     * which only repeats the lookup.
     */
    public volatile Constructor<Dish> constructorRef;

    /**
     * A single int adapter and a single boolean adapter serve every int and boolean key, and
     * dish_types is read through DataParser parameterized by DishType, which Moshi resolves to
     * DataParserJsonAdapter.
     */
    public DishJsonAdapter(Moshi moshi) {
        Class cls = Integer.TYPE;
        java.util.Set noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(cls, noAnnotations, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isVerified");
        this.mediaAdapter = moshi.adapter(Media.class, noAnnotations, "image");
        this.translationAdapter = moshi.adapter(DishTranslation.class, noAnnotations, "translation");
        this.dishTypesAdapter = moshi.adapter(Types.newParameterizedType(DataParser.class, DishType.class), noAnnotations, "types");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // Int and boolean properties with defaults start at placeholder 0 or false, and a
            // placeholder reaches Dish only with its mask bit still set.
            Integer id = 0;
            Integer pointId = 0;
            Integer imageId = 0;
            Integer dishTypeId = 0;
            Boolean isVerified = Boolean.FALSE;
            Boolean isFeatured = Boolean.FALSE;
            Integer featuredPosition = 0;
            // The six flag booleans and translation have no default, so they start as null and
            // their absence is detected after the loop.
            Boolean isProtectedDesignationOfOrigin = null;
            Boolean isProtectedGeographicalIndication = null;
            Boolean isTraditionalSpecialityGuaranteed = null;
            Boolean isGlutenFree = null;
            Boolean isVegan = null;
            Boolean isVegetarian = null;
            Integer creatorId = 0;
            Media image = null;
            DishTranslation translation = null;
            DataParser<DishType> types = null;
            // A cleared bit marks a property with a default value that was present in the JSON
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                // Each case reads one value through its delegate; a JSON null on any key except
                // image and dish_types throws unexpectedNull, and a repeated key overwrites the
                // earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Bit n of the mask belongs to key index n, e.g. id clears bit 0 (value 1)
                        // and creator_id, index 13, clears 0x2000.
                        mask &= ~1;
                        break;
                    case 1:
                        pointId = this.intAdapter.fromJson(reader);
                        if (pointId == null) {
                            throw Util.unexpectedNull("pointId", "point_id", reader);
                        }
                        mask &= ~2;
                        break;
                    case 2:
                        imageId = this.intAdapter.fromJson(reader);
                        if (imageId == null) {
                            throw Util.unexpectedNull("imageId", "image_id", reader);
                        }
                        mask &= ~4;
                        break;
                    case 3:
                        dishTypeId = this.intAdapter.fromJson(reader);
                        if (dishTypeId == null) {
                            throw Util.unexpectedNull("dishTypeId", "dish_type_id", reader);
                        }
                        mask &= ~8;
                        break;
                    case 4:
                        isVerified = this.booleanAdapter.fromJson(reader);
                        if (isVerified == null) {
                            throw Util.unexpectedNull("isVerified", "is_verified", reader);
                        }
                        mask &= ~0x10;
                        break;
                    case 5:
                        isFeatured = this.booleanAdapter.fromJson(reader);
                        if (isFeatured == null) {
                            throw Util.unexpectedNull("isFeatured", "is_featured", reader);
                        }
                        mask &= ~0x20;
                        break;
                    case 6:
                        featuredPosition = this.intAdapter.fromJson(reader);
                        if (featuredPosition == null) {
                            throw Util.unexpectedNull("featuredPosition", "featured_position", reader);
                        }
                        mask &= ~0x40;
                        break;
                    case 7:
                        // Keys 7 to 12 and translation clear no bit, because they have no default;
                        // they are checked for absence after the loop instead.
                        isProtectedDesignationOfOrigin = this.booleanAdapter.fromJson(reader);
                        if (isProtectedDesignationOfOrigin == null) {
                            throw Util.unexpectedNull("isProtectedDesignationOfOrigin", "is_protected_designation_of_origin", reader);
                        }
                        break;
                    case 8:
                        isProtectedGeographicalIndication = this.booleanAdapter.fromJson(reader);
                        if (isProtectedGeographicalIndication == null) {
                            throw Util.unexpectedNull("isProtectedGeographicalIndication", "is_protected_geographical_indication", reader);
                        }
                        break;
                    case 9:
                        isTraditionalSpecialityGuaranteed = this.booleanAdapter.fromJson(reader);
                        if (isTraditionalSpecialityGuaranteed == null) {
                            throw Util.unexpectedNull("isTraditionalSpecialityGuaranteed", "is_traditional_speciality_guaranteed", reader);
                        }
                        break;
                    case 10:
                        isGlutenFree = this.booleanAdapter.fromJson(reader);
                        if (isGlutenFree == null) {
                            throw Util.unexpectedNull("isGlutenFree", "is_gluten_free", reader);
                        }
                        break;
                    case 11:
                        isVegan = this.booleanAdapter.fromJson(reader);
                        if (isVegan == null) {
                            throw Util.unexpectedNull("isVegan", "is_vegan", reader);
                        }
                        break;
                    case 12:
                        isVegetarian = this.booleanAdapter.fromJson(reader);
                        if (isVegetarian == null) {
                            throw Util.unexpectedNull("isVegetarian", "is_vegetarian", reader);
                        }
                        break;
                    case 13:
                        creatorId = this.intAdapter.fromJson(reader);
                        if (creatorId == null) {
                            throw Util.unexpectedNull("creatorId", "creator_id", reader);
                        }
                        mask &= ~0x2000;
                        break;
                    case 14:
                        // image accepts JSON null and clears no mask bit, so an absent image and
                        // an explicit null both pass null to Dish.
                        image = this.mediaAdapter.fromJson(reader);
                        break;
                    case 15:
                        translation = this.translationAdapter.fromJson(reader);
                        if (translation == null) {
                            throw Util.unexpectedNull("translation", "translation", reader);
                        }
                        break;
                    case 16:
                        // dish_types may be null and still clears bit 16, so an explicit null is
                        // kept as null rather than replaced by the default.
                        types = this.dishTypesAdapter.fromJson(reader);
                        mask &= ~0x10000;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            Dish dish;
            // -73856: every property with a default value was read, so the primary constructor is enough
            if (mask == -73856) {
                // A missing required key throws missingProperty, checked in key order, e.g. a Dish
                // without is_vegan fails there even if translation is also absent.
                if (isProtectedDesignationOfOrigin == null) {
                    throw Util.missingProperty("isProtectedDesignationOfOrigin", "is_protected_designation_of_origin", reader);
                }
                if (isProtectedGeographicalIndication == null) {
                    throw Util.missingProperty("isProtectedGeographicalIndication", "is_protected_geographical_indication", reader);
                }
                if (isTraditionalSpecialityGuaranteed == null) {
                    throw Util.missingProperty("isTraditionalSpecialityGuaranteed", "is_traditional_speciality_guaranteed", reader);
                }
                if (isGlutenFree == null) {
                    throw Util.missingProperty("isGlutenFree", "is_gluten_free", reader);
                }
                if (isVegan == null) {
                    throw Util.missingProperty("isVegan", "is_vegan", reader);
                }
                if (isVegetarian == null) {
                    throw Util.missingProperty("isVegetarian", "is_vegetarian", reader);
                }
                if (translation == null) {
                    throw Util.missingProperty("translation", "translation", reader);
                }
                dish = new Dish(id, pointId, imageId, dishTypeId, isVerified, isFeatured, featuredPosition,
                        isProtectedDesignationOfOrigin, isProtectedGeographicalIndication,
                        isTraditionalSpecialityGuaranteed, isGlutenFree, isVegan, isVegetarian, creatorId, image,
                        translation, types);
            } else {
                // Reached when at least one defaulted key was absent, e.g. JSON lacking only
                // featured_position leaves bit 6 set, so the mask is -73856 | 0x40 = -73792.
                Constructor<Dish> constructor = this.constructorRef;
                if (constructor == null) {
                    Class cls = Dish.class;
                    // The parameter types list the seventeen properties, then the int mask and the
                    // marker class; if Dish declares no constructor with exactly this list,
                    // getDeclaredConstructor throws NoSuchMethodException.
                    constructor = cls.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Media.class, DishTranslation.class, DataParser.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[19];
                args[0] = id;
                args[1] = pointId;
                args[2] = imageId;
                args[3] = dishTypeId;
                args[4] = isVerified;
                args[5] = isFeatured;
                args[6] = featuredPosition;
                // Required keys are still checked in this branch, after the constructor lookup, so
                // a missing one throws before newInstance is called.
                if (isProtectedDesignationOfOrigin == null) {
                    throw Util.missingProperty("isProtectedDesignationOfOrigin", "is_protected_designation_of_origin", reader);
                }
                args[7] = isProtectedDesignationOfOrigin;
                if (isProtectedGeographicalIndication == null) {
                    throw Util.missingProperty("isProtectedGeographicalIndication", "is_protected_geographical_indication", reader);
                }
                args[8] = isProtectedGeographicalIndication;
                if (isTraditionalSpecialityGuaranteed == null) {
                    throw Util.missingProperty("isTraditionalSpecialityGuaranteed", "is_traditional_speciality_guaranteed", reader);
                }
                args[9] = isTraditionalSpecialityGuaranteed;
                if (isGlutenFree == null) {
                    throw Util.missingProperty("isGlutenFree", "is_gluten_free", reader);
                }
                args[10] = isGlutenFree;
                if (isVegan == null) {
                    throw Util.missingProperty("isVegan", "is_vegan", reader);
                }
                args[11] = isVegan;
                if (isVegetarian == null) {
                    throw Util.missingProperty("isVegetarian", "is_vegetarian", reader);
                }
                args[12] = isVegetarian;
                args[13] = creatorId;
                args[14] = image;
                if (translation == null) {
                    throw Util.missingProperty("translation", "translation", reader);
                }
                args[15] = translation;
                args[16] = types;
                // The mask tells the constructor which arguments to replace with their defaults;
                // each set bit marks an index that still holds the placeholder set at the start of
                // this method.
                args[17] = mask;
                // The marker slot is passed as null.
                args[18] = null;
                dish = constructor.newInstance(args);
            }
            return dish;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Dish dish = (Dish) value;
        if (dish != null) {
            writer.beginObject();
            writer.name("id");
            // The primitive getters are boxed here because the delegate adapters take Integer and
            // Boolean objects.
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getId()));
            writer.name("point_id");
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getPointId()));
            writer.name("image_id");
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getImageId()));
            writer.name("dish_type_id");
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getDishTypeId()));
            writer.name("is_verified");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isVerified()));
            writer.name("is_featured");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isFeatured()));
            writer.name("featured_position");
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getFeaturedPosition()));
            writer.name("is_protected_designation_of_origin");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isProtectedDesignationOfOrigin()));
            writer.name("is_protected_geographical_indication");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isProtectedGeographicalIndication()));
            writer.name("is_traditional_speciality_guaranteed");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isTraditionalSpecialityGuaranteed()));
            writer.name("is_gluten_free");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isGlutenFree()));
            writer.name("is_vegan");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isVegan()));
            writer.name("is_vegetarian");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dish.isVegetarian()));
            writer.name("creator_id");
            this.intAdapter.toJson(writer, Integer.valueOf(dish.getCreatorId()));
            writer.name("image");
            this.mediaAdapter.toJson(writer, dish.getImage());
            writer.name("translation");
            this.translationAdapter.toJson(writer, dish.getTranslation());
            writer.name("dish_types");
            this.dishTypesAdapter.toJson(writer, dish.getTypes());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return c1.a(26, "GeneratedJsonAdapter(Dish)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection and I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
