/*
 * User account details carried in a user-info reply, each field mapped by SerializedName to its
 * JSON key; Gson can still leave these non-null fields null if a key is missing.
 */
package tv.jalvatec.api.auth.response.userInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoBody(
    @SerializedName("days")
    val days: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("roles")
    val roles: List<String>,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("userId")
    val userId: String
)
