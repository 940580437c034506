/*
 * Middle hits layer: a nullable list of SourceContainer entries, each wrapping one decoded T.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecondHits<T>(
    @SerializedName("hits")
    val hits: List<SourceContainer<T>>?
)
