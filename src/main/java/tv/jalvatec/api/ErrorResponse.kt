/*
 * Error payload holding an untyped body, an optional message and optional backend details.
 */
package tv.jalvatec.api

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val body: Any,
    val message: String? = null,
    val error_backend : SpecialError? = null
)
