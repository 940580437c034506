/*
 * Gson model for TV archive playback info, read from a data key rather than body, plus a message.
 */
package tv.jalvatec.api.main.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import tv.jalvatec.api.main.response.model.TVArchivePlayInfo

class TVArchiveInfoResponse(
    @SerializedName("data")
    val data: ArrayList<TVArchivePlayInfo>?,
    @SerializedName("message")
    val message: String
)
