/*
 * Parcelable country entry from JSON whose only field, name, defaults to null.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class Country(
    @SerializedName("name")
    val name: String? = null
) : Parcelable
