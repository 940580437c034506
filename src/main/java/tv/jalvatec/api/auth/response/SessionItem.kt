/*
 * Describes one session, parsed by Gson and passed between Android components as a Parcelable;
 * writeToParcel and CREATOR must keep identical field order and types.
 */
package tv.jalvatec.api.auth.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SessionItem(
    @SerializedName("id")
    val id: Int, @SerializedName("jti")
    val jti: String, @SerializedName("last_activity")
    val last_activity: Long, @SerializedName("name")
    val name: String?, @SerializedName("icon")
    val icon: String?
) : Parcelable {

    /**
     * Writes id, jti, last_activity, name, icon in this order; createFromParcel reads them back in
     * the same sequence, so change both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(jti)
        dest.writeLong(last_activity)
        dest.writeString(name)
        dest.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionItem> = object : Parcelable.Creator<SessionItem> {
            // jti is asserted non-null on read because it is always written from a non-null
            // String.
            override fun createFromParcel(parcel: Parcel): SessionItem {
                return SessionItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SessionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
