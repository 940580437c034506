/*
 * Gson model of the home list reply, pairing its body with a text message.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.HomeBody

@Keep
data class HomeListResponce(
    @SerializedName("body")
    val body: HomeBody,
    @SerializedName("message")
    val message: String
)
