/*
 * Wraps a nullable SearchList under the JSON key hits, following the same hits.hits nesting.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Hits(
    @SerializedName("hits")
    val hits: SearchList?
)
