/*
 * Carries a refreshed access token and its "exp" value as a string; "message" has no annotation,
 * so Gson matches it by its property name.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("exp")
    val exp: String,
    val message: String
)
