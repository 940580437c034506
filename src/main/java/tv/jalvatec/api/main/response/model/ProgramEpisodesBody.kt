/*
 * Holds the queryProgram list from a response body parsed by Gson.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgramEpisodesBody(
    @SerializedName("queryProgram") val queryProgram: List<QueryProgram>
)
