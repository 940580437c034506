/*
 * Wraps a single image URL that Gson fills from the url key and that travels through a Parcel as
 * one string, which createFromParcel reads back.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialImagePart(
    @SerializedName("url")
    var url: String
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SpecialImagePart> {
        override fun createFromParcel(parcel: Parcel): SpecialImagePart {
            // The !! throws if the parcel held a null string here.
            return SpecialImagePart(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpecialImagePart?> {
            return arrayOfNulls(size)
        }
    }

}
