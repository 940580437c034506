/*
 * Gson model of a filter reply: the decoded FilterBody plus an optional message string.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.FilterBody
import com.google.gson.annotations.SerializedName

@Keep
data class FilterResponse(
    @SerializedName("body")
    val body: FilterBody,
    @SerializedName("message")
    val message: String?,
)
