/*
 * Pairs a FilterListBody read from JSON "body" with a "message" string; body may be null, but the
 * constructor rejects a null message.
 */
package tv.jalvatec.api.main.response;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import tv.jalvatec.api.main.response.model.FilterListBody;

import com.google.gson.annotations.SerializedName;

@Keep
public final class FilterListResponse {

    @SerializedName("body")
    private final FilterListBody body;
    @SerializedName("message")
    private final String message;

    public FilterListResponse(final FilterListBody body, final String message) {
        // Only message is checked, so an instance without a body can still be built and callers of
        // getBody() must handle null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.body = body;
        this.message = message;
    }

    public final FilterListBody getBody() {
        return body;
    }

    public final String getMessage() {
        return message;
    }

}
