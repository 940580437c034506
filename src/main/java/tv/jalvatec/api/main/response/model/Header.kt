/*
 * Maps five JSON fields through Gson into values typed Any, so callers must check or cast whatever
 * runtime type Gson produced.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Header(
    @SerializedName(value = "banner")
    val banner: Any,
    @SerializedName(value = "bannerColor")
    val bannerColor: Any,
    @SerializedName(value = "logo")
    val logo: Any,
    @SerializedName(value = "motherTitle")
    val motherTitle: Any,
    @SerializedName(value = "typography")
    val typography: Any
)
