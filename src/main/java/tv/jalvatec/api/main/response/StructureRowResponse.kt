/*
 * Reply carrying one home-page row; message has no @SerializedName, so Gson matches it by its
 * property name.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.HomePageRow
import com.google.gson.annotations.SerializedName

@Keep
data class StructureRowResponse(
    @SerializedName("body")
    val body: HomePageRow? = null,
    val message: String
)
