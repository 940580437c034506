/*
 * Gson model for a product reply; message is typed Any, so it keeps whatever JSON value arrives in
 * that field.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Product
import com.google.gson.annotations.SerializedName

@Keep
data class ProductResponse(
    @SerializedName("body")
    val body: Product,
    @SerializedName("message")
    val message: Any
)
