package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import zc.b_2

/**
 * exp is held as a String, so any numeric use needs explicit conversion.
 */
@Keep
data class RefreshTokenResponse(
    @b_2("access_token")
    val accessToken: String,
    @b_2("exp")
    val exp: String,
    val message: String
)
