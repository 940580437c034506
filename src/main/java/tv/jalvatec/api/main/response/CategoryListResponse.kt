/*
 * Gson model for a category-list reply, made of a category body and a message.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.CategoryBody

@Keep
class CategoryListResponse (
    @SerializedName("body") val body: CategoryBody,
    @SerializedName("message") val message: String
)
