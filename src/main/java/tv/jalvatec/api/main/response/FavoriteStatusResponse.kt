/*
 * Gson wrapper for a favorite check: a FavoriteStatus body plus an optional message.
 */
package tv.jalvatec.api.main.response

import com.google.gson.annotations.SerializedName

data class FavoriteStatusResponse(
    @SerializedName("body")
    val body: FavoriteStatus,
    @SerializedName("message")
    val message: String?
)
