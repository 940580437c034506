/*
 * Pairs a ProgramPageBody from "body" with a "message" typed Any, which Gson fills with whatever
 * JSON value appears.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.ProgramPageBody
import com.google.gson.annotations.SerializedName

@Keep
data class ProgramPageResponse(
    @SerializedName("body")
    val body: ProgramPageBody,
    @SerializedName("message")
    val message: Any
)
