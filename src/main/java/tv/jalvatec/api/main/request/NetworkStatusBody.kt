/*
 * Holds the single player_type field sent as the body of the network status POST, and makes it
 * Parcelable by hand.
 */
package tv.jalvatec.api.main.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkStatusBody(
    @SerializedName("player_type")
    var playerType :String="",
):Parcelable{

    /**
     * Reads back the one string that writeToParcel writes; the !! throws if the parcel holds a
     * null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkStatusBody> {
        override fun createFromParcel(parcel: Parcel): NetworkStatusBody {
            return NetworkStatusBody(parcel)
        }

        override fun newArray(size: Int): Array<NetworkStatusBody?> {
            return arrayOfNulls(size)
        }
    }
}
