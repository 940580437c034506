/*
 * Wraps one optional "zone" string from a JSON reply; the no-argument constructor delegates with
 * null, so zone stays null unless a value is supplied.
 */
package tv.jalvatec.api.main.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CheckResponse {

    @SerializedName("zone")
    private final String zone;

    public CheckResponse(final String zone) {
        this.zone = zone;
    }

    public CheckResponse() {
        this(null);
    }

    public final String getZone() {
        return zone;
    }
}
