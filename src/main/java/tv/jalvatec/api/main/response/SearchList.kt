/*
 * Innermost list of a Hits reply; a missing hits key leaves this list null rather than empty.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.SearchBody
import com.google.gson.annotations.SerializedName

@Keep
data class SearchList(@SerializedName("hits") val hits: List<SearchBody>?)
