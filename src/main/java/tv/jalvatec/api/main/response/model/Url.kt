/*
 * Wraps one optional URL string for Gson parsing and Parcel transport.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Url(
    @SerializedName(value = "url")
    val url: String? = "",
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
    }

    class Creator : Parcelable.Creator<Url> {
        /**
         * The string comes back exactly as written, including null.
         */
        override fun createFromParcel(source: Parcel): Url = Url(
            source.readString()
        )
        override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Url> = Creator()
    }
}
