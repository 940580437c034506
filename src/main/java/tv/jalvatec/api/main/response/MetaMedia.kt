/*
 * Holds three optional poster and logo strings for a media item, which Gson reads from snake_case
 * JSON keys; each one stays null when its key is absent.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaMedia(
    @SerializedName("horizontal_big_poster")
    val horizontalBigPoster: String? = null,
    @SerializedName("vertical_poster")
    val verticalPoster: String? = null,
    @SerializedName("logo_type")
    val logoType: String? = null,
)
