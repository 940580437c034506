/*
 * Data class carrying one non-null token string.
 */
package tv.jalvatec.api.auth.response.forgetPasswordStepOne

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class Body(
    val token: String,
)
