/*
 * Holds five integer scores for one piece of content, read from JSON by Gson and passable between
 * Android components as a Parcelable.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Kotlin declares every score as a non-null Int with no default.
 */
@Keep
@Parcelize
data class ContentEvaluation(
    @SerializedName("audience")
    val audience: Int,
    @SerializedName("content")
    val content: Int,
    @SerializedName("form")
    val form: Int,
    @SerializedName("norm")
    val norm: Int,
    @SerializedName("story")
    val story: Int,
) : Parcelable
