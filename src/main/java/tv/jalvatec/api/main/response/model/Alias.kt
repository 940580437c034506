/*
 * Holds one optional string that Gson reads from a JSON field, and lets it pass between Android
 * components as a Parcelable; writeToParcel and the Creator must agree on the field layout.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Alias(
    @SerializedName(value = "alias")
    val alias: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Alias> {
        override fun createFromParcel(parcel: Parcel): Alias {
            // A null alias comes back as null, because readString returns what writeString stored.
            return Alias(parcel.readString())
        }

        override fun newArray(size: Int): Array<Alias?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alias> = Creator()
    }
}
