package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * Both fields are non-null, so a missing src or type cannot be represented.
 */
@Keep
data class Source(
    @field:b_2("src") val src: String,
    @field:b_2("type") val type: String
)
