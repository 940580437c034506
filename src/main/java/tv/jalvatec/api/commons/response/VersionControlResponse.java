/*
 * Holds the reply of the version check: a nullable Integer read from the JSON "body" field and a
 * String from "message", exposed read-only through getters.
 */
package tv.jalvatec.api.commons.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class VersionControlResponse {

    @SerializedName("body")
    private final Integer body;
    @SerializedName("message")
    private final String message;

    public VersionControlResponse(final Integer body,final String message) {
        this.body = body;
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getBody() {
        return body;
    }

}
