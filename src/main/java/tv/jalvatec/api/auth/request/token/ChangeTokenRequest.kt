/*
 * Carries a single suid value for a token change request.
 */
package tv.jalvatec.api.auth.request.token

import androidx.annotation.Keep

@Keep
data class ChangeTokenRequest(
    val suid: String
)
