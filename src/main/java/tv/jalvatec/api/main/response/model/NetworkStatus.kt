/*
 * Carries a network's name, country, cost and text from Gson. Each field is nullable, with an
 * empty-string default.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkStatus(
    @SerializedName("name") val name:String? = "",
    @SerializedName("country") val country:String? = "",
    @SerializedName("cost") val cost:String? = "",
    @SerializedName("text") val text:String? = ""
)
