package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * Both fields are required; neither src nor srclang has a default.
 */
@Keep
data class Subtitle(
    @field:b_2("src") val src: String,
    @field:b_2("srclang") val srclang: String
)
