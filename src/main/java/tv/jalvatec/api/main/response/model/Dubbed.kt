/*
 * Parcelable Gson model whose three fields are all nullable, so avatar, name or tid may each be
 * absent from the JSON.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * None has a default, so Kotlin callers must pass all three.
 */
@Keep
@Parcelize
data class Dubbed(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tid")
    val tid: Int?
) : Parcelable
