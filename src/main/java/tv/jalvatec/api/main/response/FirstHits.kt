/*
 * The outer hits layer: with SecondHits and SourceContainer it unwraps nested hits.hits[]._source
 * entries into T.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirstHits<T>(
    @SerializedName("hits")
    val hits: SecondHits<T>?
)
