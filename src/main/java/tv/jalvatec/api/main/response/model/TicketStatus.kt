/*
 * Carries a ticket's status code, token, validity time and optional nid, filled by Gson from the
 * serialized names and sent between components as a Parcelable whose write and read order must
 * match.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketStatus(
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "token")
    val token: String,
    @SerializedName(value = "validityTime")
    val validityTime: Int,
    @SerializedName(value = "nid")
    var nid: String? = null,
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        writeString(token)
        writeInt(validityTime)
        writeString(nid)
    }

    class Creator : Parcelable.Creator<TicketStatus> {
        /**
         * Fields are read in write order (int, string, int, string); the token uses !! because the
         * constructor needs it non-null, so a parcel holding null there throws.
         */
        override fun createFromParcel(source: Parcel): TicketStatus = TicketStatus(
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()
        )
        override fun newArray(size: Int): Array<TicketStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketStatus> = Creator()
    }
}
