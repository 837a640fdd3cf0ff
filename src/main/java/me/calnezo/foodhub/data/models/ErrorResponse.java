/*
 * Holds a server error reply as four non-null values: a message, an error code, a status code kept
 * as text, and a map from keys to lists of error messages. ErrorResponseJsonAdapter builds it
 * through the constructor, passing message, error code, status code and errors in that order. The
 * class gives value-style equality, hashing, copying and a readable text form over all four
 * fields.
 */
package me.calnezo.foodhub.data.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ErrorResponse {

    public final String errorCode;
    public final String message;
    public final Map<String, List<String>> errors;
    public final String statusCode;

    /**
     * Every argument is checked for null before assignment, so a null from any caller fails here
     * rather than later in equals or hashCode, which use the fields without null checks.
     */
    public ErrorResponse(@Json(name = "message") String message, @Json(name = "error_code") String errorCode, @Json(name = "status_code") String statusCode, @Json(name = "errors") Map<String, ? extends List<String>> errors) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.message = message;
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        // The cast only narrows the wildcard type; the same map object is stored.
        this.errors = (Map<String, List<String>>) (Map) errors;
    }

    /**
     * Computes ((message*31 + errorCode)*31 + statusCode)*31 + errors, with int overflow wrapping;
     * if each field hashed to 1 the result would be 30784. It must stay consistent with equals,
     * which compares the same four fields.
     */
    public int hashCode() {
        return this.errors.hashCode() + (this.statusCode.hashCode() + (this.errorCode.hashCode() + this.message.hashCode() * 31) * 31) * 31;
    }

    /**
     * There are no defaults, so every field must be passed, including the ones that do not change.
     */
    public final ErrorResponse copy(@Json(name = "message") String message, @Json(name = "error_code") String errorCode, @Json(name = "status_code") String statusCode, @Json(name = "errors") Map<String, ? extends List<String>> errors) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(errors, "errors");
        return new ErrorResponse(message, errorCode, statusCode, errors);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        if (!Intrinsics.areEqual(this.message, errorResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, errorResponse.errorCode)) {
            return false;
        }
        return (Intrinsics.areEqual(this.statusCode, errorResponse.statusCode)) && Intrinsics.areEqual(this.errors, errorResponse.errors);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ErrorResponse(message=");
        sb.append(this.message);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
