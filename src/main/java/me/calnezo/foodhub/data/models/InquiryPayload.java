/*
 * Immutable value that pairs an int point id with a non-null point name. InquiryPayloadJsonAdapter
 * reads it from the JSON keys point_id and point_name, and equality, hashing and the text form use
 * both fields.
 */
package me.calnezo.foodhub.data.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InquiryPayload {
    public final String pointName;
    public final int pointId;

    /**
     * Only the name needs a null check, because the id is a primitive.
     */
    public InquiryPayload(@Json(name = "point_id") int pointId, @Json(name = "point_name") String pointName) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        this.pointId = pointId;
        this.pointName = pointName;
    }

    public final InquiryPayload copy(@Json(name = "point_id") int pointId, @Json(name = "point_name") String pointName) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        return new InquiryPayload(pointId, pointName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryPayload)) {
            return false;
        }
        InquiryPayload inquiryPayload = (InquiryPayload) obj;
        if (this.pointId != inquiryPayload.pointId) {
            return false;
        }
        return (Intrinsics.areEqual(this.pointName, inquiryPayload.pointName));
    }

    /**
     * Computes pointId*31 + pointName.hashCode(); for pointId 2 and a name that hashes to 5, that
     * is 67. This matches equals, which checks the id first and then the name.
     */
    public int hashCode() {
        return this.pointName.hashCode() + (this.pointId * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InquiryPayload(pointId=");
        sb.append(this.pointId);
        sb.append(", pointName=");
        sb.append(this.pointName);
        sb.append(")");
        return sb.toString();
    }
}
