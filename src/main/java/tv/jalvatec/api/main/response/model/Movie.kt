package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import serialization.JsonName

/**
 * JSON-only model with no Parcelable support. subtitle may be null; source may not.
 */
@Keep
data class Movie(
    @JsonName("source") val source: List<Source>,
    @JsonName("subtitle") val subtitle: List<Subtitle>?
)
