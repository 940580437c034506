/*
 * Wraps the JSON "result" array of Episodes, which stays null when the key is absent.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EpisodesBody(
    @SerializedName("result")
    val result: ArrayList<Episodes>?
)
