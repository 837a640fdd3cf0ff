/*
 * Converts Inquiry to and from a JSON object whose keys full_name, email, content, payload and
 * enquiry_form_id map to name, email, content, payload and _formId. The nested payload object is
 * handed to an InquiryPayload adapter obtained from Moshi. While reading, an int mask records
 * whether enquiry_form_id appeared. If it did, Inquiry is built with its five-argument
 * constructor. If not, a reflective constructor that also takes the mask and a marker argument is
 * looked up once, cached in constructorRef, and invoked so that Inquiry applies its own default.
 * Writing always emits all five keys.
 */
package me.calnezo.foodhub.data.models;

import androidx.fragment.app.c1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Volatile, so a constructor cached by one thread is visible to the others; it stays null
     * until the first read that lacks enquiry_form_id.
     */
    public volatile Constructor<Inquiry> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<InquiryPayload> payloadAdapter;
    public final JsonAdapter<String> stringAdapter;


    public InquiryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the indexes 0 to 4 used by the switch in fromJson.
        this.options = JsonReader.Options.of("full_name", "email", "content", "payload", "enquiry_form_id");
        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.payloadAdapter = moshi.adapter(InquiryPayload.class, emptySet, "payload");
        this.intAdapter = moshi.adapter(int.class, emptySet, "_formId");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Boxed and started at 0 so it can be passed to either constructor even when the key
            // is absent; the mask, not this value, tells which case applies.
            Integer formId = 0;
            reader.beginObject();
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int mask = -1;
            String name = null;
            String email = null;
            String content = null;
            InquiryPayload payload = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "full_name", reader);
                        }
                        break;
                    case 1:
                        email = this.stringAdapter.fromJson(reader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                        break;
                    case 2:
                        content = this.stringAdapter.fromJson(reader);
                        if (content == null) {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                        break;
                    case 3:
                        payload = this.payloadAdapter.fromJson(reader);
                        if (payload == null) {
                            throw Util.unexpectedNull("payload", "payload", reader);
                        }
                        break;
                    case 4:
                        // Unlike the four required keys, this one also clears bit 4 (0x10), which
                        // is the position of _formId among the constructor parameters.
                        formId = this.intAdapter.fromJson(reader);
                        if (formId == null) {
                            throw Util.unexpectedNull("_formId", "enquiry_form_id", reader);
                        }
                        mask &= ~0x10;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 with bit 4 cleared is 0xFFFFFFEF, which is -17. Only bit 4 is ever cleared, so
            // any other value here means the key never appeared and the mask is still -1.
            if (mask == -17) {
                if (name == null) {
                    throw Util.missingProperty("name", "full_name", reader);
                }
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                }
                if (payload == null) {
                    throw Util.missingProperty("payload", "payload", reader);
                }
                // No reflection is needed on this path, because every value, including the form
                // id, came from the JSON.
                return new Inquiry(name, email, content, payload, formId.intValue());
            }
            // enquiry_form_id was absent: let the synthetic defaults constructor fill it in.
            Constructor<Inquiry> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the five properties, then the int mask, then the marker
                // type. If Inquiry declares no constructor with this list, NoSuchMethodException
                // is raised and the catch rethrows it.
                constructor = Inquiry.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, InquiryPayload.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Inquiry::class.java.getD\u2026his.constructorRef = it }");
            }
            // Seven slots: the five values, the mask in slot 5, and null for the marker in slot 6.
            Object[] objArr = new Object[7];
            if (name == null) {
                throw Util.missingProperty("name", "full_name", reader);
            }
            objArr[0] = name;
            if (email == null) {
                throw Util.missingProperty("email", "email", reader);
            }
            objArr[1] = email;
            if (content == null) {
                throw Util.missingProperty("content", "content", reader);
            }
            objArr[2] = content;
            if (payload == null) {
                throw Util.missingProperty("payload", "payload", reader);
            }
            objArr[3] = payload;
            // This is still 0 here; with the mask at -1, bit 4 is set, so Inquiry is asked to
            // apply its default for this slot.
            objArr[4] = formId;
            objArr[5] = Integer.valueOf(mask);
            objArr[6] = null;
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (Inquiry) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Inquiry inquiry = (Inquiry) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (inquiry != null) {
            writer.beginObject();
            writer.name("full_name");
            this.stringAdapter.toJson(writer, inquiry.getName());
            writer.name("email");
            this.stringAdapter.toJson(writer, inquiry.getEmail());
            writer.name("content");
            this.stringAdapter.toJson(writer, inquiry.getContent());
            writer.name("payload");
            this.payloadAdapter.toJson(writer, inquiry.getPayload());
            // The form id is always written, so a value that was defaulted on read appears
            // explicitly in the output.
            writer.name("enquiry_form_id");
            this.intAdapter.toJson(writer, Integer.valueOf(inquiry.get_formId()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return c1.a(29, "GeneratedJsonAdapter(Inquiry)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
