/*
 * Backend error details: the HTTP status code and body, both nullable strings.
 */
package tv.jalvatec.api

import androidx.annotation.Keep

@Keep
data class SpecialError(
    val http_status_code : String? = null,
    val http_body : String? = null
)
