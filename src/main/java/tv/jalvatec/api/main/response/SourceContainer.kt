/*
 * Unwraps one hit's _source object into T; T comes from the declared type of the enclosing hits
 * field.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SourceContainer<T>(
    @SerializedName("_source")
    val source: T
)
