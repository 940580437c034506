/*
 * Maps a Gson-parsed user-info object; each SerializedName matches its property name, so renaming
 * a property keeps the JSON key.
 */
package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InfoResponse(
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
