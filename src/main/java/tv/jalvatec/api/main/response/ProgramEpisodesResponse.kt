/*
 * Pairs a ProgramEpisodesBody from "body" with a "message" typed Any, so Gson accepts a value of
 * any JSON type there.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.ProgramEpisodesBody
import com.google.gson.annotations.SerializedName

@Keep
data class ProgramEpisodesResponse(
    @SerializedName("body")
    val body: ProgramEpisodesBody,
    @SerializedName("message")
    val message: Any
)
