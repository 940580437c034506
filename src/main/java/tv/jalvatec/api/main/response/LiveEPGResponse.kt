/*
 * Gson model of the live EPG reply: a nullable list of programme entries and a message.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import tv.jalvatec.api.main.response.model.EPGData

@Keep
class LiveEPGResponse(
    @SerializedName("data")
    val data: ArrayList<EPGData>?,
    @SerializedName("message")
    val message: String
)
